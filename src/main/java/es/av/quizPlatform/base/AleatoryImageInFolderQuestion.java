package es.av.quizPlatform.base;

/**
 * Holds one question whose options are images chosen by prefix: header and question text, the
 * prefix naming the images, how many options to show, the built option list and the image picked
 * as the answer. The list and image start empty and are filled later, so getCorrectOption returns
 * null until a list is set.
 */
public class AleatoryImageInFolderQuestion extends Question {
		
	//Texto de la pregunta
	private String question;
	
	//Header de la pregunta
	private String header;
	
	//Prefijo de la imagen
	private String prefix;
	
	//Número de opciones
	private int numberOptions;

	//Opciones
	private OptionList optionList;
	
	//Imagen
	private String img = null;
	
	//Copy constructor
	public AleatoryImageInFolderQuestion(
			AleatoryImageInFolderQuestion obj) {
		// Copies id, level, texts, prefix and option count but leaves optionList and img unset, so
		// the copy needs its options built again.
		super(obj);
		this.header = obj.getHeader();
		this.question = obj.getQuestion();
		this.prefix = obj.getPrefix();
		this.numberOptions = obj.getNumberOptions();
	}
	
	public AleatoryImageInFolderQuestion(int id) {
		this.id = id;
	}
	
	//Getters y setters
	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}		
	
	//Getters y setters
	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		
		// Strips newlines and spaces so the prefix can be matched against resource names; for
		// example "flag_ \n" becomes "flag_".
		this.prefix = prefix.replaceAll("\\n", "");
		this.prefix = this.prefix.replaceAll(" ", "");
				
	}

	
	public int getNumberOptions() {
		return numberOptions;
	}

	public void setNumberOptions(int numberOptions) {
		this.numberOptions = numberOptions;
	}
	
	
	public OptionList getOptionList() {
		return optionList;
	}

	public void setOptionList(OptionList optionList) {
		this.optionList = optionList;
	}
		
	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
	
	public Option getOptionById(int id) {		
		return optionList.getOptionById(id);
	}
	
	public Option getCorrectOption() {
		if (optionList != null)
			return optionList.getCorrectOption();
		return null;
	}
		
}
