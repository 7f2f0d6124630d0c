package es.av.quizPlatform.base;

/**
 * Adds no state. Its fragment uncovers the image piece by piece.
 */
public class ProgressiveImageWithMultipleTextChoiceQuestion extends ImageWithMultipleTextChoiceQuestion {
	
	public ProgressiveImageWithMultipleTextChoiceQuestion(int id) {
		super(id);
	}
}
