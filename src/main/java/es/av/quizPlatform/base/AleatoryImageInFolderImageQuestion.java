package es.av.quizPlatform.base;

/**
 * Adds no state. Its options are shown by their result_ text instead of their name.
 */
public class AleatoryImageInFolderImageQuestion extends AleatoryImageInFolderQuestion {

	public AleatoryImageInFolderImageQuestion(AleatoryImageInFolderImageQuestion obj) {
		super(obj);
	}
	
	public AleatoryImageInFolderImageQuestion(int id) {
		super(id);
	}
}
