/*
 * Solution word of a letter puzzle, one OrderedChar per letter, each holding the correct character
 * and the one currently placed. Letters are added from the alphabet, which fills every matching
 * slot, or from the scrambled pool, which fills the first empty non-space slot. Pressing a slot
 * clears it again. isFull and isFinal tell whether every slot is filled and whether every placed
 * letter is correct.
 */
package es.av.quizPlatform.activity;

import android.util.Log;

import es.av.quizPlatform.util.Configuration;

import java.util.ArrayList;

class OrderedWord {

	private ArrayList<OrderedChar> orderedWord = null;
	
	public OrderedWord(String solution) {
		
		// Solution letters are stored upper-cased; each slot gets the uid "SOL" plus its index,
		// e.g. "SOL0", "SOL1".
		String solutionU = solution.toUpperCase();
		String uid = null;
		
		int length = solutionU.length();
		orderedWord = new ArrayList<OrderedChar>();
		
		for (int i = 0; i<length;i++) {
			uid = "SOL"+i;
			orderedWord.add(new OrderedChar(uid, solutionU.charAt(i)));
		}
		
	}
	
	/**
	 * Counts slots up to and including the 14th non-space letter; a 20-letter word with one space
	 * among its first 14 letters gives 15. With fewer than 14 letters it returns the full length.
	 */
	public int getPosNumber14WithoutSpaces() {
		int sol = 0;
		int n = 0;
		for (OrderedChar o:orderedWord) {
			sol++;
			if (o.getOkCharacter()!=' ') {
				n++;
			}
			
			if (n==14) {
				break;
			}
		}
		return sol;
	}
	
	public int getLength() {
		return orderedWord.size();
	}
	
	public OrderedChar getOrderedCharAt(int pos) {
		return orderedWord.get(pos);
	}
	
	/**
	 * The slot is cleared and hidden, so firstEmpty will offer it again if its correct letter is
	 * not a space.
	 */
	public void pressedOrderedChar(OrderedChar oc) {
		oc.setHidden(true);
		oc.setSelectedCharacter(' ');
	}
	
	/**
	 * Spaces in the solution are never treated as empty, so only letter slots without a placed
	 * character count.
	 */
	private int firstEmpty() {
		
		int sol = 0;
		for (OrderedChar o:orderedWord) {
			if (o.getOkCharacter()!=' ' && o.getSelectedCharacter()==' ') {
				return sol;
			}
			
			sol++;
		}
		return -1;
	}
	
	
	/**
	 * Every slot whose correct letter matches is filled and given the same uid, so a repeated
	 * letter is revealed at all its positions at once; returns false if the letter is absent.
	 */
	public boolean addAlphabetChar(AlphabetChar a){
		Log.i(Configuration.TAG,"Adding addAlphabetChar to solution ["+a.getCharacter()+"] - "+a.getUid());
		
		boolean find = false;
		for (OrderedChar oc:orderedWord) {
			if (oc.getOkCharacter()==a.getCharacter()) {
				oc.setSelectedCharacter(a.getCharacter());
				oc.setUid(a.getUid());
				oc.setHidden(false);
				find = true;
			}
		}
		
		return find;
	}
	
	public boolean addUnOrderedChar(UnOrderedChar uo) {
		
		Log.i(Configuration.TAG,"Adding addUnOrderedChar to solution ["+uo.getCharacter()+"] - "+uo.getUid());
		// The letter goes to the first empty letter slot, whatever its correct letter is.
		int pos = firstEmpty();
		Log.i(Configuration.TAG,"Next Position "+pos);
		
		OrderedChar oc = orderedWord.get(pos);
		oc.setSelectedCharacter(uo.getCharacter());
		oc.setUid(uo.getUid());
		oc.setHidden(false);
	
		// Returns true only when this letter filled the last empty slot.
		if (!isFull()) {
			return false;
		}

		return true;
	}
	
	public boolean isFinal() {

		for (OrderedChar o:orderedWord) {
			// True only when each slot's placed character equals its correct one, spaces included.
			if (o.getOkCharacter()==o.getSelectedCharacter()) {
				//Nada vuelta a empezar
			} else {
				return false;
			}
		}
		
		return true;
		
	}
	
	public OrderedChar getByUid(String uid) {
		
		for (OrderedChar o:orderedWord) {
			// Uids are matched ignoring case, and the first slot with that uid is returned; the
			// argument must not be null.
			if (uid.equalsIgnoreCase(o.getUid())){
				return o;
			}
		}
		
		return null;
		
	}

	public boolean isFull() {
		
		// Full means no letter slot is still empty.
		int pos = firstEmpty();
		
		if (pos==-1 || pos>=orderedWord.size()) {
			//Rellena
			return true;
		} 
		
		return false;
	}
	
	@Override
	public String toString() {
		StringBuffer res = new StringBuffer();
		
		for (OrderedChar o:orderedWord) {
			res.append("["+o.getOkCharacter()+"] - ["+o.getSelectedCharacter()+"] \n");
		}
		
		return res.toString();
	}
	
	
}
