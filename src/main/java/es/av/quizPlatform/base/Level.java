package es.av.quizPlatform.base;

/**
 * A level of the game: it is completed after successPerLevel successes and, once passed, gives its
 * points, numHelp extra lifes and extra seconds.
 */
public class Level {
	
	//Identificador del nivel, de 0 a n-1
	private int id;
	
	//Preguntas del nivel; tambien son los segundos extra al superarlo
	private int numQuestions;
	
	//Aciertos necesarios para superar el nivel
	private int successPerLevel;
	
	//Vidas extra al superar el nivel
	private int numHelp;
	
	//Puntos al superar el nivel
	private int points;
	
	//Aciertos en la partida actual
	private int numberOfSuccess = 0;
	
	public Level(int id, int numQuestions, int successPerLevel, int numHelp, int points) {
		this.id = id;
		this.numQuestions = numQuestions;
		this.successPerLevel = successPerLevel;
		this.numHelp = numHelp;
		this.points = points;
	}
	
	public int getId() {
		return id;
	}
	
	public void addSuccess() {
		numberOfSuccess++;
	}
	
	public boolean isCompleted() {
		return numberOfSuccess >= successPerLevel;
	}
	
	/**
	 * Clears the successes for a new game.
	 */
	public void reset() {
		numberOfSuccess = 0;
	}
	
	public int getNumberOfSuccess() {
		return numberOfSuccess;
	}
	
	public int getSuccessRequired() {
		return successPerLevel;
	}
	
	public int getPoints() {
		return points;
	}
	
	public int getAdditionalLifes() {
		return numHelp;
	}
	
	/**
	 * Seconds granted on passing the level. LevelsCtrl sizes numQuestions per game as the game's
	 * starting seconds (45 and 45 for player15), so the level gives that much time again.
	 */
	public int getExtraTime() {
		return numQuestions;
	}
}
