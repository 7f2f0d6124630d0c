/*
 * Groups question lists by level, keyed by Long, and counts the questions stored under one level.
 */
package es.av.quizPlatform.base;

import java.util.HashMap;
import java.util.Iterator;

public class QuestionMap extends HashMap<Long, QuestionList> {
	
	private static final long serialVersionUID = 1L;

	public QuestionMap() {
		
	}
	
	public int getNumberQuestionsInLevel(Long level) {
		int response = 0;
		
		Iterator<Long> iter = this.keySet().iterator();
		
		// Scans every key, although at most one can equal level; an unknown level yields 0.
		while (iter.hasNext()) {
			Long levelTemp = iter.next();
			if (levelTemp.equals(level)) 
				response += get(levelTemp).size();
		}
		
		return response;
	}
}
