package es.mobile.games.remote;

/**
 * Records and level of a real time match. No code in the one-player game fills it.
 */
public class RealTimeScore {
	
	private ScoreList scoreList;
	
	private Integer currentLevel;

	public ScoreList getScoreList() {
		return scoreList;
	}

	public Integer getCurrentLevel() {
		return currentLevel;
	}
}
