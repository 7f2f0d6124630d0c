package es.mobile.games.remote;

import java.io.Serializable;

/**
 * One row of a records table. It travels to RecordActivity in an Intent.
 */
public class Score implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	//Uid del jugador: "<pais>-<numero>"
	private String userId;
	
	private String alias;
	
	private Integer score;
	
	//Puesto en la tabla, desde 1
	private Integer position;
	
	//Fecha del mejor record, "yyyy.MM.dd"
	private String date;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
	
	/**
	 * The country code the uid starts with: "es-48213" gives "es". Null without a uid or a '-'.
	 */
	public String getCountryUid() {
		if (userId == null || userId.indexOf('-') == -1)
			return null;
		return userId.substring(0, userId.indexOf('-'));
	}
}
