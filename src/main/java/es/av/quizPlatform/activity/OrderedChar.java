package es.av.quizPlatform.activity;

/**
 * One slot of the solution word: the expected character and the one placed in it. A slot starts
 * hidden and empty (' '); the uid is the one of the tile or letter placed in it.
 */
class OrderedChar {

	private String uid = null;
	private char okCharacter = ' ';
	private char selectedCharacter = ' ';
	private boolean hidden = true;

	public OrderedChar(String uid, char okCharacter) {
		this.uid = uid;
		this.okCharacter = okCharacter;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public char getOkCharacter() {
		return okCharacter;
	}

	public char getSelectedCharacter() {
		return selectedCharacter;
	}

	public void setSelectedCharacter(char selectedCharacter) {
		this.selectedCharacter = selectedCharacter;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
