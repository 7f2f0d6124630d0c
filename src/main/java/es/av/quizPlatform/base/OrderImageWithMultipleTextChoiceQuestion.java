package es.av.quizPlatform.base;

/**
 * The options must be pressed in order of their ids, from 0. expected is the id of the next one.
 */
public class OrderImageWithMultipleTextChoiceQuestion extends ImageWithMultipleTextChoiceQuestion {
	
	//Id de la siguiente opcion a pulsar
	private int expected = 0;
	
	public OrderImageWithMultipleTextChoiceQuestion(int id) {
		super(id);
	}

	public int getExpected() {
		return expected;
	}
	
	public void stepExpected() {
		expected++;
	}
	
	public void resetExpected() {
		expected = 0;
	}
}
