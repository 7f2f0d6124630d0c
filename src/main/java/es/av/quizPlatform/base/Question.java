package es.av.quizPlatform.base;

/**
 * Base of every question kind. The copy constructor carries id and level; forced always restarts
 * as false.
 */
public abstract class Question {
	
	
	//Id de la pregunta (unico)
	protected int id;
		
	//Level de la pregunta
	protected int level;
	
	//Indica si la pregunta es forzada a acertarla
	protected boolean forced = false;
	
	//Identificadores de los tipos de pregunta
	public static String TYPE_TEXT_MULTIPLETEXTCHOICE = "Text"; //Pregunta multiple choice con texto
	
	public static String TYPE_IMG_MULTIPLETEXTCHOICE = "Image"; //Pregunta multiple choice con 4 imagenes como opcion y texto como pregunta	

	public static String TYPE_ORDER_MULTIPLETEXTCHOICE = "Order"; //Pregunta de ordenar de menor a mayor las opciones

	public static String TYPE_PROGRESSIVE_IMG_MULTIPLETEXTCHOICE = "ProgressiveImg"; //Pregunta multiple choice con progresivo de imagenes (personas)	
	
	public static String TYPE_PROGRESSIVE_IMG_HANGMAN = "ProgressiveImgHangman"; //Pregunta multiple choice con progresivo de imagenes (ahorcado)
	
	public static String TYPE_PROGRESSIVE_IMG_WRITESOLUTION = "ProgressiveImgWrite"; //Pregunta multiple choice con progresivo de imagenes (escribir la solución)
	
	public static String TYPE_SCRATCH_IMG = "ScratchImage"; //Con la cabecera de la pregunta, 4 controles para rascar y elegir la opción y determinar si es correcta
	
	public static String TYPE_ALEATORYIMAGE_INFOLDER = "AleatoryImageInFolder"; //Con la cabecera de la pregunta, una preguntita de texto, 4 opciones para elegir una imagen y que se muestre una aleatoria de un conjunto que pertenezcan a la opcion y determinar si es correcta
	public static String TYPE_ALEATORYIMAGE_INFOLDER_IMAGE = "AleatoryImageInFolderImage";

	public static String TYPE_SEARCH_IMG = "SearchImage"; //Con la cabecera de la pregunta, una imagen, y 4 opciones de texto y determinar si es correcta
		

	/**
	 * Leaves id and level at 0 and forced false. Subclasses set the id themselves.
	 */
	public Question() {
		
	}
	
	public Question(
			Question obj) {
		this.id = obj.getId();
		this.level = obj.getLevel();		
	}
	
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * One-way: nothing in this class sets forced back to false.
	 */
	public void setForced() {
		//Indicamos que es una pregunta que debemos anadir al juego forzada por controles programaticos de los resultados
		forced = true;
	}
	
	public boolean isForced() {
		return forced;
	}
	
}
