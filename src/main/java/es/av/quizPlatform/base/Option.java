package es.av.quizPlatform.base;

/**
 * One answer of a question: its id, the text (or image name) shown and whether it is the right one.
 */
public class Option {
	
	//Identificador de la opcion dentro de su pregunta
	private int id;
	
	//Texto o nombre de imagen de la opcion
	private String text;
	
	//Indica si es la opcion correcta
	private boolean correct = false;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}
}
