/*
 * Adds no state; both constructors, copying one or taking an id, only call the superclass.
 */
package es.av.quizPlatform.base;

public class ScratchImageQuestion extends AleatoryImageInFolderQuestion {

	public ScratchImageQuestion(ScratchImageQuestion obj) {
		super(obj);
	}
	
	public ScratchImageQuestion(int id) {
		super(id);
	}
}
