package es.av.quizPlatform.base;

/**
 * Guess the name of the image letter by letter (hangman). The solution is the string named like
 * the image, or the image name itself. With a prefix, the parser makes one question per image.
 */
public class ProgressiveImageHangmanQuestion extends Question {
	
	//Header de la pregunta
	private String header;
	
	//Texto de la pregunta
	private String question;
	
	//Imagen
	private String image;
	
	//Prefijo de las imagenes; null si no se indica
	private String prefix = null;
	
	public ProgressiveImageHangmanQuestion(int id) {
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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
}
