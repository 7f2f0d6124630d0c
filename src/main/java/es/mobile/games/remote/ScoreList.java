package es.mobile.games.remote;

import java.util.ArrayList;

public class ScoreList extends ArrayList<Score> {
	
	private static final long serialVersionUID = 1L;
	
	public ScoreList() {
	}
	
	/**
	 * The best (lowest) position among the rows of userId, ignoring case, or -1 when it has none.
	 */
	public int getBest(String userId) {
		int response = -1;
		for (Score score:this) {
			if (score.getUserId().equalsIgnoreCase(userId) && (response == -1 || score.getPosition() < response))
				response = score.getPosition();
		}
		return response;
	}
	
	/**
	 * The position points would take: one more than the rows of other users scoring higher.
	 */
	public int getPosition(String userId, int points) {
		int response = 1;
		for (Score score:this) {
			if (!score.getUserId().equalsIgnoreCase(userId) && score.getScore() > points)
				response++;
		}
		return response;
	}
}
