package es.av.quizPlatform.activity;

/**
 * One of the 14 tiles the player picks letters from. A tile starts free, with uid "EMPTY", until
 * a solution or filler character is set; it is hidden while placed in the solution.
 */
class UnOrderedChar {

	private String uid = "EMPTY";
	private char character = ' ';
	private boolean hidden = false;

	public void setSolutionChar(String uid, char character) {
		this.uid = uid;
		this.character = character;
	}

	public void setNonSolutionChar(String uid, char character) {
		this.uid = uid;
		this.character = character;
	}

	public String getUid() {
		return uid;
	}

	public char getCharacter() {
		return character;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
