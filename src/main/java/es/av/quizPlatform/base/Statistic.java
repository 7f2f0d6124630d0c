package es.av.quizPlatform.base;

import java.util.HashMap;

/**
 * Counts the questions finished in a game, in total and by the number of fails each took.
 */
public class Statistic {
	
	//Total de preguntas
	private int total = 0;
	
	//Preguntas por numero de fallos
	private HashMap<Integer, Integer> totalByTrial = new HashMap<Integer, Integer>();
	
	public Statistic() {
	}
	
	/**
	 * Adds one question finished after fails fails.
	 */
	public void update(int fails) {
		total++;
		totalByTrial.put(fails, getTotalByTrial(fails) + 1);
	}
	
	public int getTotal() {
		return total;
	}
	
	public int getTotalByTrial(int fails) {
		Integer value = totalByTrial.get(fails);
		return value == null ? 0 : value;
	}
}
