package es.av.quizPlatform.activity;

import es.av.quizPlatform.util.Util;

import java.util.ArrayList;
import java.util.Random;

/**
 * Esta clase mantiene el grupo de 14 caracteres que el jugador nombrará
 */

class UnOrderedChars {

	private ArrayList<UnOrderedChar> unOrderedCharList = null;

	/**
	 * Generar la lista de caracteres no ordenados (hasta 14)
	 * 
	 * @param characters
	 *            La palabra solucion cuyos caracteres se reparten al azar
	 */
	public UnOrderedChars(String characters) {
		// Case and whitespace are removed, so "ab c" places A, B and C.
		characters = characters.toUpperCase().replaceAll("\\s+", "");
		unOrderedCharList = new ArrayList<UnOrderedChar>();
		int i;

		// inicializar lista con 14 elementos
		for (i = 0; i < ProgressiveImageWriteSolutionFragment.UNORDERED_CHARS_LENGTH; i++) {
			unOrderedCharList.add(new UnOrderedChar());
		}

		// Poner caracteres de la solucion aleatoriamente
		for (i = 0; i < characters.length(); i++) {

			boolean bucarPosicionLibre = true;

			// hay mas caracteres UNORDERED que posiciones en la tabla (si no hemos llegado a la ultima ya deberiamos de haberlo hecho)
			while (bucarPosicionLibre && i < ProgressiveImageWriteSolutionFragment.UNORDERED_CHARS_LENGTH) {
				UnOrderedChar uoc = unOrderedCharList.get(Util.random(ProgressiveImageWriteSolutionFragment.UNORDERED_CHARS_LENGTH));
				if ("EMPTY".equalsIgnoreCase(uoc.getUid())) {
					uoc.setSolutionChar("UO" + i, characters.charAt(i));
					bucarPosicionLibre = false;
				}
			}
		}

		// tenemos 14 posiciones y hemos colocado (characters.length()) caracteres
		for (i = 0; i < ProgressiveImageWriteSolutionFragment.UNORDERED_CHARS_LENGTH; i++) {

			// inicializar con caracteres aleatorios
			UnOrderedChar uoc = unOrderedCharList.get(i);
			if ("EMPTY".equalsIgnoreCase(uoc.getUid())) {
				// Filler uids start above the solution's. With 5 letters, solution uids are UO0 to
				// UO4, and filler slot 3 gets UO9.
				uoc.setNonSolutionChar("UO" + (characters.length() + i + 1), getRandomChar());
			}
		}
	}

	/******************************* PRIVATE METHODS *********************************/

	/**
	 * Random letter.
	 * 
	 * @return char
	 */
	private char getRandomChar() {
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		// Generamos una letra aleatoria
		Random r = new Random();
		int ir = r.nextInt(26);
		return letters.charAt(ir);
	}

	/******************************* PUBLIC METHODS *********************************/

	/**
	 * Devolver el elemento que tiene como texto el parametro
	 * 
	 * @param letter
	 *            the letter
	 * @return UnOrderedChar
	 */
	public UnOrderedChar getUnOrderedCharByChar(char letter) {
		// Returns the first match. Letters can repeat, both in the solution and among random
		// fillers.
		for (UnOrderedChar uoc : unOrderedCharList) {
			if (uoc.getCharacter() == letter) return uoc;
		}

		return null;
	}

	/**
	 * Devolver la longitud de la lista
	 * 
	 * @return int
	 */
	public int getLength() {
		return unOrderedCharList.size();
	}

	/**
	 * Devolver el objeto UnOrderedChar que está en la posición indicada
	 * 
	 * @param position
	 *            the position
	 * @return UnOrderedChar
	 */
	public UnOrderedChar getUnOrderedCharAt(int position) {
		return unOrderedCharList.get(position);
	}

	
	/**
	 * Given the uid return UnOrderedChar
	 * 
	 * @param uid
	 *            the uid of the character to obtain
	 * @return UnOrderedChar
	 */
	public UnOrderedChar getByUid(String uid) {
		for (UnOrderedChar uoc : unOrderedCharList) {
			// Uids are compared without regard to case.
			if (uid.equalsIgnoreCase(uoc.getUid())) {
                return uoc;
            }
		}

        return null;
    }

	/**
	 * To String
	 * 
	 * @return String to print
	 */
	@Override
	public String toString() {

		StringBuffer buffer = new StringBuffer();
		for (UnOrderedChar uoc : unOrderedCharList)
			buffer.append(uoc.getCharacter() + " [" + uoc.getUid() + "][" + uoc.isHidden() + "]\n");
		return buffer.toString();
	}

	/**
	 * Dado el uid de un caracter se pone visible de nuevo
	 * 
	 * @param idCharacter
	 *            the uid of the character
	 */
	public void pressedOrderedChar(String idCharacter) {
		// idCharacter must be a uid in the list, since getByUid returns null otherwise.
		getByUid(idCharacter).setHidden(false);
	}
}
