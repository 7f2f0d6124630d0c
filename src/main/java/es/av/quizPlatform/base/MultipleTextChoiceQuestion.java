package es.av.quizPlatform.base;

import java.util.Collections;

/**
 * Question with a header, a text and a list of text options, one of them correct.
 */
public class MultipleTextChoiceQuestion extends Question {
	
	//Header de la pregunta
	private String header;
	
	//Texto de la pregunta
	private String question;
	
	//Opciones, en el orden del fichero
	private OptionList optionList = new OptionList();
	
	public MultipleTextChoiceQuestion(int id) {
		this.id = id;
	}
	
	//Getters y setters
	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public OptionList getOptionList() {
		return optionList;
	}
	
	/**
	 * A shuffled copy of the option list: the same Option objects in another order, so the stored
	 * order is kept.
	 */
	public OptionList getAleatoryOptionList() {
		OptionList response = new OptionList();
		response.addAll(optionList);
		Collections.shuffle(response);
		return response;
	}
	
	public Option getOptionById(int id) {
		return optionList.getOptionById(id);
	}
}
