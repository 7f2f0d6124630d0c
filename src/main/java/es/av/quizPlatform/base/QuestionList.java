/*
 * Ordered list of questions that can gather the image prefixes of its image questions.
 */
package es.av.quizPlatform.base;

import java.util.ArrayList;

public class QuestionList extends ArrayList<Question> {
	
	private static final long serialVersionUID = 1L;
	
	public QuestionList() {
	}
	
	public ArrayList<String> getAllImageNames() {
		ArrayList<String> response = new ArrayList<String>();
		
		for (Question question:this) {
			// A SearchImageQuestion also passes the second test, as it subclasses
			// AleatoryImageInFolderQuestion, so its prefix is added twice.
			if (question instanceof SearchImageQuestion)
				response.add(((SearchImageQuestion)question).getPrefix());
			if (question instanceof AleatoryImageInFolderQuestion)
				response.add(((AleatoryImageInFolderQuestion)question).getPrefix());
		}	
		
		return response;
		
	}
}
