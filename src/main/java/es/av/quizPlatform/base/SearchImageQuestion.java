/*
 * Same data as its parent type; both constructors defer entirely to it.
 */
package es.av.quizPlatform.base;

public class SearchImageQuestion extends AleatoryImageInFolderQuestion  {

	public SearchImageQuestion(SearchImageQuestion obj) {
		super(obj);
	}
	
	public SearchImageQuestion(int id) {
		super(id);
	}
}
