package es.av.quizPlatform.ctrl;

import android.util.Log;

import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.util.Configuration;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * LevelsCtrl class
 */
public class LevelsCtrl {

	/**
	 * Every level gets this same success count when the levels are built.
	 */
	public static int SUCCESS_PER_LEVEL = 10;

	private int currentLevel = 0;
	private Level[] levelList;

	private static LevelsCtrl instance;

	/**
	 * Private constructor to implement singleton pattern
	 */
	private LevelsCtrl() {
		Log.i(Configuration.TAG, "Settings levels configuration......");

		// -1 means the level count is not set yet, so the configuration is initialised before the
		// array is sized from it.
		if (Configuration.getInstance().getNumberLevels() == -1) {
			Log.d(Configuration.TAG, "Trying to reload!!!!!!!!");
			Configuration.getInstance().init();
		}

		// At least one level is needed, because slot 0 is filled without checking the count.
		levelList = new Level[Configuration.getInstance().getNumberLevels()];

		int defaultNumQuestions = 60;
		if (Configuration.GAME_NAME_HANGMANSPORT_16.equalsIgnoreCase(Configuration.getInstance().getGameName()))
			defaultNumQuestions = 100;
		else if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())
				|| Configuration.GAME_NAME_GUESS_LOGO_19.equalsIgnoreCase(Configuration.getInstance().getGameName())
				|| Configuration.GAME_NAME_GUESSPLAYER_19.equalsIgnoreCase(Configuration.getInstance().getGameName()))
			defaultNumQuestions = 45;

		int numHelp = 0;
		// The last value is 20 for both level 0 and level 1, and i * 20 after that; level 3, for
		// example, gets 60 and one help.
		levelList[0] = new Level(0, defaultNumQuestions, LevelsCtrl.SUCCESS_PER_LEVEL, numHelp, 1 * 20);
		for (int i = 1; i < Configuration.getInstance().getNumberLevels(); i++) {
			// Help goes to levels 3, 6, 9 and so on; level 0 is built above with none, although 0
			// % 3 is 0.
			numHelp = i % 3 == 0 ? 1 : 0; // one help every third level
			levelList[i] = new Level(i, defaultNumQuestions, LevelsCtrl.SUCCESS_PER_LEVEL, numHelp, i * 20);
		}

	}

	/**
	 * Get instance
	 * 
	 * @return singleton instance
	 */
	public static LevelsCtrl getInstance() {
		// Built on first use; after hardReset the next call rebuilds from the current
		// configuration.
		if (LevelsCtrl.instance == null)
			LevelsCtrl.instance = new LevelsCtrl();
		return LevelsCtrl.instance;
	}

	/**
	 * Reset all levels statuses
	 */
	public void newGame() {
		this.currentLevel = 0;

		// This uses the configured count, which equals levelList.length only while the count is
		// unchanged since construction.
		for (int i = 0; i < Configuration.getInstance().getNumberLevels(); i++) {
			levelList[i].reset();
		}
	}

	/**
	 * Hard reset. Allows to reload levels from 0.  
	 */
	public void hardReset() {
		// Objects that already hold the old instance keep using it; only later getInstance calls
		// see a new one.
		LevelsCtrl.instance = null;
	}

	/**
	 * Return current level
	 * 
	 * @return current level
	 */
	public Level getCurrentLevel() {
		return levelList[currentLevel];
	}

	/**
	 * Advance to the next level and return it
	 * 
	 * @return next level
	 */
	public Level nextLevel() {
		Level nextLevel = null;

		// Called on the last level, this indexes past levelList and throws, with currentLevel
		// already incremented.
		currentLevel++;

		nextLevel = levelList[currentLevel];

		return nextLevel;
	}

	/**
	 * Return an Array of the available levels
	 * 
	 * @return An Array of the available levels
	 */
	public ArrayList<Level> getLevels() {
		// A new list, so callers can change it without touching levelList; the Level objects
		// inside are the same ones.
		return new ArrayList<Level>(Arrays.asList(levelList));
	}

	/**
	 * Return the level that match with id parameter
	 * 
	 * @param id level identifier
	 * @return matched level or null if not found
	 */
	public Level getLevelById(int id) {
		Level matched = null;

		for (Level l : levelList) {
			if (l.getId() == id) {
				matched = l;
				break;
			}
		}

		return matched;
	}

	public int getNumberOfLevels() {
		return this.levelList.length;
	}
}
