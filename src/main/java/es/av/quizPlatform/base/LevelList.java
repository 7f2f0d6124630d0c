/*
 * List of Level objects, adding nothing to ArrayList.
 */
package es.av.quizPlatform.base;

import java.util.ArrayList;

public class LevelList extends ArrayList<Level> {
	
	private static final long serialVersionUID = 1L;
	
	public LevelList() {
	}
}
