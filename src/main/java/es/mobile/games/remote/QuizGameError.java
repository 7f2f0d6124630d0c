package es.mobile.games.remote;

/**
 * Unchecked error of the records server, with a numeric code (997: server not available).
 */
public class QuizGameError extends RuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	private int code;

	public QuizGameError(int code, String message) {
		super(message);
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
}
