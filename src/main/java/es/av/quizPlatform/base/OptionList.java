package es.av.quizPlatform.base;

import java.util.ArrayList;

public class OptionList extends ArrayList<Option> {
	
	private static final long serialVersionUID = 1L;
	
	public OptionList() {
	}
	
	/**
	 * Gives the first option with that id, or null when none has it.
	 */
	public Option getOptionById(int id) {
		for (Option option:this) {
			if (option.getId() == id)
				return option;
		}
		return null;
	}
	
	/**
	 * Gives the first correct option, or null when none is correct.
	 */
	public Option getCorrectOption() {
		for (Option option:this) {
			if (option.isCorrect())
				return option;
		}
		return null;
	}
}
