package es.av.quizPlatform.exception;

/**
 * Checked error of the platform: loading questions, images or settings failed.
 */
public class QuizPlatformException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public QuizPlatformException(String message, Throwable cause) {
		super(message, cause);
	}
}
