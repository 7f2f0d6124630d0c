package es.av.quizPlatform.base;

/**
 * Multiple text choice question shown with an image: the drawable named by image.
 */
public class ImageWithMultipleTextChoiceQuestion extends MultipleTextChoiceQuestion {
	
	//Imagen
	private String image;
	
	public ImageWithMultipleTextChoiceQuestion(int id) {
		super(id);
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
