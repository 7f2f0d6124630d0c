package es.av.quizPlatform.base;

import java.util.ArrayList;

public class LicenseList extends ArrayList<License> {
	
	private static final long serialVersionUID = 1L;
	
	public LicenseList() {
	}
	
	/**
	 * Gives the first licence of that file name, or null when there is none.
	 */
	public License findByFileName(String fileName) {
		for (License license:this) {
			if (license.getFileName().equals(fileName))
				return license;
		}
		return null;
	}
}
