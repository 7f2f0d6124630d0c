package es.av.quizPlatform.activity;

import java.util.ArrayList;

/**
 * List of alphabet characters
 * 
 */
class AlphabetChars {

	/** char list **/
	private ArrayList<AlphabetChar> alphabetCharList =  null;
	
	/**
	 * Constructor
	 */
	public AlphabetChars() {
		// Holds 26 entries, "A" to "Z" in order, with uids "AC0" to "AC25". Positions in the list
		// match alphabet order.
		alphabetCharList = new ArrayList<AlphabetChar>();
		for(int i =0; i<"ABCDEFGHIJKLMNOPQRSTUVWXYZ".length(); i++) {
			alphabetCharList.add(new AlphabetChar("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i),"AC"+i));
			
		}
	}
	
	/**
	 * Return character list length
	 * @return
	 */
	public int getLength() {
		return alphabetCharList.size();
	}
	
	/**
	 * Get the alphabet char for a char
	 * @param c
	 * @return
	 */
	public AlphabetChar getAlphabetCharByChar(char c) {
		for(AlphabetChar ac: alphabetCharList) {
			if (c == ac.getCharacter()) {
				return ac;
			}
		}
		return null;
	}
	
	/**
	 * Get char at
	 * @param charPos
	 * @return
	 */
	public AlphabetChar getAlphabetCharAt(int charPos) {
		return alphabetCharList.get(charPos);
	}
	
	/**
	 * Return current alphabet char by uid
	 * @param uid
	 * @return
	 */
	public AlphabetChar getByUid(String uid) {
		for(AlphabetChar ac: alphabetCharList) {
			// Uids are matched ignoring case. A null uid throws.
			if (uid.equalsIgnoreCase(ac.getUid())) {
				return ac;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for(AlphabetChar ac: alphabetCharList) {
			sb.append(ac.getCharacter()+" ["+ac.getUid()+"]["+ac.isHidden()+"]\n");
		}
		return sb.toString();
	}
}
