package es.av.quizPlatform.base;

import java.io.Serializable;

/**
 * Licence of one image: a line of licenses.csv. It travels to LicenseActivity in an Intent.
 */
public class License implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	//Nombre del drawable
	private String fileName;
	
	//Tipo de licencia
	private String type;
	
	//Autor / atribucion
	private String attribution;
	
	//Informacion en HTML
	private String htmlInfo;
	
	public License(String fileName, String type, String attribution, String htmlInfo) {
		this.fileName = fileName;
		this.type = type;
		this.attribution = attribution;
		this.htmlInfo = htmlInfo;
	}

	public String getFileName() {
		return fileName;
	}

	public String getType() {
		return type;
	}

	public String getAttribution() {
		return attribution;
	}

	public String getHtmlInfo() {
		return htmlInfo;
	}
}
