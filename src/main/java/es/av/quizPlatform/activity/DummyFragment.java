/*
 * Picks a question layout by the configured game name and inflates it without attaching it to the
 * container, so a screen can still be shown when no specific question fragment handles the game.
 * Each branch reads Configuration.getInstance().getGameName() again and compares it ignoring case,
 * and the first match wins. Several game names share one layout. Answer checking only logs an
 * error, and no additional information is painted.
 */
package es.av.quizPlatform.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;

public class DummyFragment extends QuestionFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// If getGameName() returns null, every equalsIgnoreCase here is false, and control falls
		// through to the final else.
		if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);
		} else if (Configuration.GAME_NAME_GUESSTEAM_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);
		} else if (Configuration.GAME_NAME_SPORTPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);
		} else if (Configuration.GAME_NAME_GUESSPLAYER_19.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);
		} else if (Configuration.GAME_NAME_GUESS_LOGO_19.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);
		} else if (Configuration.GAME_NAME_MUNDIAL_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_imagewithmultipletextchoice, container, false);			
		} else if (Configuration.GAME_NAME_HANGMANSPORT_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_imagehangmansolution, container, false);	
		} else if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_imagewritesolution, container, false);	
		} else if (Configuration.GAME_NAME_TEST.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_imagewritesolution, container, false);
		} else if (Configuration.GAME_NAME_NBA_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_scratchimage, container, false);
		} else if (Configuration.GAME_NAME_SCRATCH_EURO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_scratchimage, container, false);				
		} else if (Configuration.GAME_NAME_GUESSTEAM_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);	
		} else if (Configuration.GAME_NAME_QUIZ_5_CLUES.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            // For this game the layout depends on the class of the current question. A
            // ProgressiveImageHangmanQuestion gets the hangman layout. Any other question, or
            // null, gets the search layout.
            if (GameOnePlayer.getInstance().getCurrentQuestion() instanceof ProgressiveImageHangmanQuestion) {
                return inflater.inflate(R.layout.fragment_imagehangmansolution, container, false);
            } else {
                return inflater.inflate(R.layout.fragment_searchimage, container, false);
            }
		} else {
			// Any game name not matched above, null included, gets the folder layout variant with
			// images.
			return inflater.inflate(R.layout.fragment_aleatoryimageinfolder_withimages, container, false);
		}
	}
	
	/**
	 * Only logs, so a tap checked by this fragment changes no option, score or screen.
	 */
	protected void checkAnswer(View v) {
		Log.d(Configuration.TAG, "DummyFragment checkAnswer ERROR!!!!!!!");
	}
	
	/**
	 * Left empty, so nothing is painted beyond the inflated layout.
	 */
	@Override
	public void paintAdditionalInfo() {
		
	}
	
}
