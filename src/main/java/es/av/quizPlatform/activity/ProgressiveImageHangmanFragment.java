/*
 * Runs a hangman round on top of the question image: the player taps letters from a 27-slot
 * on-screen alphabet to fill the hidden solution word. onViewCreated loads the current question,
 * builds the AlphabetChars and OrderedWord models and the shared letter listener, and onStart then
 * paints the word, the alphabet and a 2-second curtain that hides the board. Each tap either
 * places the letter, with a success sound, a green tile and a successOption call to
 * QuestionActivity once the word is complete, or counts a miss in hangManState, with a red tile,
 * failOption on the third miss and endGameUpdateStats on the sixth. The vowel and consonant
 * buttons cost one life and try a whole group of letters at once. The curtain chain
 * paintHangmanState, hideHangmanState and hideHangmanState2 runs on Handler delays and ends by
 * restoring the board.
 */
package es.av.quizPlatform.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.Sound;

public class ProgressiveImageHangmanFragment extends
		ProgressiveImageDiscoverSolutionFragment {

	/**
	 * Assigned in onViewCreated and attached by paintAlphabet to each tile that can still be
	 * tapped.
	 */
	private View.OnClickListener handlerAlphabet = null;
	/**
	 * Letter model whose hidden and in-solution flags decide each tile's color and whether it can
	 * be tapped.
	 */
	private AlphabetChars alphabetChars;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
	// Only inflates the layout; all wiring happens in onViewCreated, once getView() is available.
	return inflater.inflate(R.layout.fragment_imagehangmansolution,
				container, false);
		
		

	}
	
	
	
	@Override
	public void onStart() {
		
		super.onStart();
		Log.i(Configuration.TAG, "ProgressiveImageHangmanHandler onStart ");
		// Runs after onViewCreated, which built orderedWord and alphabetChars; 0 paints the word
		// in progress, and 1 is used once the word is complete.
		paintOrderedWord(0);
		paintAlphabet();
		
		// For this one game the opening curtain is the centered text panel; every other game shows
		// the big drawing for the current hangManState, which is 0 at the start.
		if (Configuration.GAME_NAME_GUESSPLAYERPRO_16
				.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			
			paintHangmanState(true);
		
		}
		else
		{
			paintHangmanState(false);
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.i(Configuration.TAG, "ProgressiveImageHangmanHandler onViewCreated ");
		

		try {
			
			setBackground(R.id.layoutParent);

			if (Game.getInstance().isOnlyOneLevel())
			{
				// A single-level game starts at 5 splits, plus 1 once at least half of
				// SUCCESS_PER_LEVEL successes are reached; otherwise it is 1 + 2 × level id plus
				// the same bonus, e.g. level id 2 past the halfway mark gives 1 + 4 + 1 = 6.
				this.numberSplits = 5
						+ ((Game.getInstance().getLevel().getNumberOfSuccess() >= LevelsCtrl.SUCCESS_PER_LEVEL / 2) ? 1
								: 0);
			} else
			{
				this.numberSplits = 1
						+ Game.getInstance().getLevel().getId() * 2
						+ ((Game.getInstance().getLevel()
								.getNumberOfSuccess() >= LevelsCtrl.SUCCESS_PER_LEVEL / 2) ? 1
								: 0);
			}

			// Forcing "NO TIME ENABLE"
			if (Configuration.getInstance()
					.getPropertyValue("game.time.enable", "true")
					.equalsIgnoreCase("false")) {
				// Overrides both formulas above, so the level no longer affects numberSplits.
				this.numberSplits = 1;
			}

			ProgressiveImageHangmanQuestion currentQuestion = (ProgressiveImageHangmanQuestion) Game
					.getInstance().getCurrentQuestion();

			printHeader(currentQuestion.getHeader());
			printQuestion(currentQuestion.getQuestion());
			loadImage(currentQuestion.getImage());
			
			// Kept so simulatePressedAutomatically can pass the image name to successOption
			// without the question object.
			this.fileNameShowing = currentQuestion.getImage();

			// The solution without spaces feeds OrderedWord; completeSolutionWithSpaces, which is
			// passed on success, is a superclass field.
			String completeSolutionWithoutSpaces = calculateSolutionSentence(currentQuestion
					.getImage());

			this.alphabetChars = new AlphabetChars();
			Log.i(Configuration.TAG, "AlphabetChars " + alphabetChars.toString());
			
			
			
			

			this.orderedWord = new OrderedWord(completeSolutionWithoutSpaces);

			this.handlerAlphabet = new View.OnClickListener() {
				public void onClick(View view) {
					// The tag holds the tile's AlphabetChar uid, and only tiles that can still be
					// tapped get one; taps are ignored once the word is full.
					String cadena = (String) view.getTag();
					if (!orderedWord.isFull()) {
						if (!TextUtils.isEmpty(cadena)) {
				
							AlphabetChar alphabetChar = alphabetChars.getByUid(cadena);
							
							// A true result means the letter was placed in the solution; the
							// completion check below only runs after a correct letter.
							if (orderedWord.addAlphabetChar(alphabetChar)) {
								

								
								Sound.getInstance().playSound(
										Sound.AVSoundType.SUCCESS_OPTION);

								alphabetChar.setInSolution(true);
								alphabetChar.setHidden(true);
								paintAlphabet();
								
							
								
							if (orderedWord.isFinal()) {
								// Finishing the level
								paintOrderedWord(1);

								((QuestionActivity)getActivity()).successOption(
										true, completeSolutionWithSpaces,
										fullImage,
										currentQuestion
												.getImage());

							} else {
								// Painting the level in status "In progress"
								paintOrderedWord(0);
							}
							
							
							} else {
								
								// On the 3rd miss QuestionActivity.failOption is called, since 3
								// is the only multiple of 3 below 6, and the 6th miss ends the
								// game through endGameUpdateStats after showing the final drawing.
								hangManState++;
								
								
								Sound.getInstance().playSound(
										Sound.AVSoundType.FAILED_OPTION);
								
								if (hangManState>=6) {
									// GAME OVER
									paintHangmanState(false);
									((QuestionActivity)getActivity()).endGameUpdateStats();
								}
								else {
									
									// Painting HangmanState
									if ((hangManState%3==0)) {
										((QuestionActivity)getActivity()).failOption();
									}
									// The missed letter is hidden but not marked in-solution, so
									// paintAlphabet disables it and colors it red.
									alphabetChar.setHidden(true);
									paintOrderedWord(0);
									paintAlphabet();
									paintHangmanState(false);
								}
								

								
							}

						} else {

							// Reached only when the tapped view carries no uid tag.
							Toast toast
							= Toast.makeText(Configuration.getInstance().getActivityReference(),
									"VACIO",Toast.LENGTH_SHORT);
							toast.show();
							
						}
					}
				}
			};

			// For forced questions both helper buttons are hidden, leaving letter taps as the only
			// input; bringToFront keeps each button above its sibling views.
			View tempBtn = getView().findViewById(R.id.viewVowel);
			if (currentQuestion.isForced()) {tempBtn.setVisibility(View.GONE);
			}
			tempBtn.bringToFront();
			tempBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Each group costs one life; see simulatePressedAutomatically.
					simulatePressedAutomatically("AEIOU"); // Vowels

				}
			});

			///////////////////////////////////

			tempBtn = getView().findViewById(R.id.viewConsonant);
			if (currentQuestion.isForced()) {tempBtn.setVisibility(View.GONE);
			}
			tempBtn.bringToFront();
			tempBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					simulatePressedAutomatically("BCDFGHJKLMNPQRSTVWXYZ"); // Consonants

				}
			});

			//////////////

		} catch (Exception e) {
			// Any failure skips the rest of the setup, including the listeners, and is only
			// logged.
			Log.i(Configuration.TAG, "Exception onViewCreated " + e);
		}

	}
	
	
	
	
	/**
	 * Number of misses, also used as the suffix of the hangman drawable name, e.g. hangman0 at the
	 * start.
	 */
	private int hangManState = 0;
	/**
	 * Covers the board for 2000 ms with either a bold text panel (centered) or the drawing for the
	 * current miss count, then passes the same flag to hideHangmanState so that the same view is
	 * removed.
	 */
	private void paintHangmanState(final boolean centered) {

			try {
				
			
			
		    final Handler handler = new Handler(); 
			int cortinillaQuitadaTiempo  = 2000;
			final View cortinilla;
			if (centered) {
				
				cortinilla = (FrameLayout) getView().findViewById(R.id.layoutCortinilla);
				
				String cadena = getString(R.string.cortinillaHangman);
								
				SpannableString spannable = new SpannableString(cadena);
				StyleSpan style = new StyleSpan(Typeface.BOLD);
				spannable.setSpan(style, 0, cadena.length(), 0);
				
				
				((TextView) getView().findViewById(R.id.txtCortinilla)).setText(spannable);
			
				
			}
			else {
				// The drawable is looked up by name at runtime, e.g. "hangman2" after two misses.
				cortinilla = (ImageView) getView().findViewById(R.id.imgHangmanBig);
				
				((ImageView) getView().findViewById(R.id.imgHangmanBig)).setImageResource(getResources().getIdentifier("hangman"+hangManState, "drawable", getActivity().getPackageName()));

				
			}

			
			((ImageView) getView().findViewById(R.id.imgQuestion)).setVisibility(View.GONE);
			((TableLayout) getView().findViewById(R.id.tableLetters)).setVisibility(View.GONE);
			((LinearLayout) getView().findViewById(R.id.lineaLayoutSolution)).setVisibility(View.GONE);
			(getView().findViewById(R.id.layoutButtonsVowelsConsonants)).setVisibility(View.GONE);

			cortinilla.setVisibility(View.VISIBLE);
			cortinilla.invalidate();

			
			  
			  // The no-argument Handler binds to the calling thread's looper, so the delayed hide
			  // runs on the UI thread that painted the curtain.
			  handler.postDelayed(new Runnable() { 
				  public void run() {
			    
						hideHangmanState(centered);
 
				  } 
				  			  		  
			  }, cortinillaQuitadaTiempo);
			 
			  
			  
				
			}
			
			catch (Exception e) {
				Log.i(Configuration.TAG, "Exception paintHangmanState "+e);
			}
	}
		
		
		 
		/**
		 * Slides the curtain right by its own width over 500 ms and marks it GONE, then waits
		 * another 500 ms, the length of the animation, before restoring the board.
		 */
		private void hideHangmanState (final boolean centered) {

			try {
				
			    final Handler handler = new Handler(); 
			    
			    final ImageView cortinilla;
			    final FrameLayout cortinilla2;
			    
				
			if (centered) {
				
				cortinilla2 = getView().findViewById(R.id.layoutCortinilla);
						
				TranslateAnimation anim = new TranslateAnimation(0, cortinilla2.getWidth(), 0, 0);
				anim.setDuration(500);
				anim.setFillAfter( false ); 
				
				cortinilla2.startAnimation(anim);
				cortinilla2.setVisibility(View.GONE);
		
				
				
			}
			else {
				cortinilla = getView().findViewById(R.id.imgHangmanBig);
			
				TranslateAnimation anim = new TranslateAnimation(0, cortinilla.getWidth(), 0, 0);
				anim.setDuration(500);
				anim.setFillAfter( false ); 
				
				cortinilla.startAnimation(anim);
				cortinilla.setVisibility(View.GONE);		
			}

					

			
			
			
			  
			  handler.postDelayed(new Runnable() { 
				  public void run() {
			    
			
						
				hideHangmanState2();
 
				  } 
				  			  		  
			  }, 500);
			
			}
			
			catch (Exception e) {
				Log.i(Configuration.TAG, "Exception hideHangmanState "+e);
			}
			
		}

		
		
		private void hideHangmanState2 () {


			try {

				((ImageView) getView().findViewById(R.id.imgQuestion)).setVisibility(View.VISIBLE);
				((TableLayout) getView().findViewById(R.id.tableLetters)).setVisibility(View.VISIBLE);
				((LinearLayout) getView().findViewById(R.id.lineaLayoutSolution)).setVisibility(View.VISIBLE);

				
				Display display = Configuration.getInstance().getActivityReference().getWindowManager().getDefaultDisplay();		
				int width = display.getWidth();  // deprecated			
				int height = display.getHeight();  // deprecated
				
				ImageView hangmanImageSmall = getView().findViewById(R.id.hangmanSmallImage);
				
				  DisplayMetrics met = getResources().getDisplayMetrics();
		          float dpi = met.density;
		          

		          // Hides the small hangman image when screen height times
		          // density dpi is below 1250
		          if ((height*met.densityDpi)>=1250) {
		        	  // The small drawing mirrors the current miss count next to the board.
		        	  hangmanImageSmall.setImageResource(getResources().getIdentifier("hangman"+hangManState, "drawable", getActivity().getPackageName()));

		          }
		          else {
		        	  hangmanImageSmall.setVisibility(View.GONE);
		          }
				
				(getView().findViewById(R.id.layoutButtonsVowelsConsonants)).setVisibility(View.VISIBLE);
								
				((ImageView) getView().findViewById(R.id.imgQuestion)).invalidate();
				((TableLayout) getView().findViewById(R.id.tableLetters)).invalidate();
				((LinearLayout) getView().findViewById(R.id.lineaLayoutSolution)).invalidate();
				
				
			}
			catch (Exception e) {
				Log.i(Configuration.TAG, "Exception hideHangmanState2 "+e);
			}
		}


		
		/**
		 * Used by the group buttons: a correct letter is placed and turned green, but a letter not
		 * in the solution is left as it is and counts no miss.
		 */
		private void simulateClick(char character) {
			
			AlphabetChar alphabetChar = alphabetChars.getAlphabetCharByChar(character);
			if (orderedWord.addAlphabetChar(alphabetChar)) {
				
				
				alphabetChar.setInSolution(true);
				alphabetChar.setHidden(true);
				paintAlphabet();
			}
			
		}
		
		private void simulatePressedAutomatically(String characters) {

			// At least two lives are needed, so the hint never leaves zero lives; e.g. 3 lives
			// become 2, while 1 life only shows a toast.
			if (Game.getInstance().getLifes() <= 1) {
								
				showGraphicalToast(getString(R.string.life_no_enough),
						R.drawable.ic_lifes);
				
			} else {

				Game.getInstance().setLifes(Game.getInstance().getLifes()-1);
				
				showGraphicalToast(getString(R.string.life_minus),
						R.drawable.ic_lifes);

			
			// Letters are tried in string order, and completion is checked once, after the whole
			// group.
			for (int lp=0;lp<characters.length();lp++) {
				
				simulateClick(characters.charAt(lp));
				
			}
			
			// Success option (if applicable!!)		
							
					if (orderedWord.isFinal()) {
						// Finishing the level
						paintOrderedWord(1);
						((QuestionActivity)getActivity()).successOption(true, completeSolutionWithSpaces, fullImage, fileNameShowing);
					} else {
					// Painting the level in status "In progress"
					paintOrderedWord(0);
					}
					
			}
			
			
		}
		
		

		/**
		 * Paints 27 slots in three rows of 9, covering indices 0–8, 9–17 and 18–26; slots past the
		 * alphabet's length are padded.
		 */
		private void paintAlphabet() {

			paintAlphabet(R.id.tableRowLetters1, 0, 9);
			paintAlphabet(R.id.tableRowLetters2, 9, 18);
			paintAlphabet(R.id.tableRowLetters3, 18, 27);

		}

		/**
		 * Rebuilds one row from scratch on each call: it removes the old tiles and adds a weighted
		 * LinearLayout of to − from equal tiles, each reflecting the current flags of its
		 * AlphabetChar.
		 */
		private void paintAlphabet(
				int tableRowLetters,
				int from,
				int to) {

			TextView alphabetTextView = null;

			TableRow tableRow = getView()
					.findViewById(tableRowLetters);
			tableRow.removeAllViews();

			// Simple arrays containing the characters of the alphabet
			LinearLayout linearLayout2 = new LinearLayout(
					Configuration.getInstance().getActivityReference());
			linearLayout2.setWeightSum(to - from);

			for (int cont = from; cont < to; cont++) {

				alphabetTextView = new TextView(Configuration.getInstance()
						.getActivityReference());

				alphabetTextView.setGravity(Gravity.CENTER_HORIZONTAL
						| Gravity.CENTER_VERTICAL);

				// The text size is half this side, in pixels.
				int letterSideSize = getSquareSize(12);

				
				
				alphabetTextView.setMinHeight(letterSideSize);
				alphabetTextView.setMinWidth(letterSideSize);
				alphabetTextView.setMaxHeight(letterSideSize);
				alphabetTextView.setMaxWidth(letterSideSize);

				AlphabetChar alphabetChar;
				if (cont >= alphabetChars.getLength()) {
					// A '_' placeholder is drawn invisible, so a shorter alphabet keeps the grid
					// spacing.
					alphabetChar = new AlphabetChar('_', "-1");
				} else {
					alphabetChar = alphabetChars.getAlphabetCharAt(cont);
				}

				if (alphabetChar.getCharacter() == '_') {
					alphabetTextView.setText("_");
					alphabetTextView.setVisibility(View.INVISIBLE);

				} else {
					if (alphabetChar.isHidden()) {
						alphabetTextView.setEnabled(false);
						// Hidden tiles stay on screen but are disabled, with no tag or listener,
						// so they cannot be tapped again.
						alphabetTextView.setText(alphabetChar.getCharacter()
								+ " ");
					} else {
						alphabetTextView.setTag(alphabetChar.getUid());
						alphabetTextView
								.setText(alphabetChar.getCharacter() + "");
						alphabetTextView.setEnabled(true);

						alphabetTextView.setOnClickListener(handlerAlphabet);
					}
				}

				alphabetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, letterSideSize / 2);
				alphabetTextView.setTextColor(Color.BLACK);
				final GradientDrawable gradients = new GradientDrawable();
				// Amber marks letters still available, green letters placed in the solution, and
				// red misses.
				if (!alphabetChar.isHidden()) {
					gradients.setColor(0xffffb300);
				} else {
					if (alphabetChar.isInSolution()) {
						gradients.setColor(Color.GREEN);
					} else {
						gradients.setColor(Color.RED);
					}
				}
				gradients.setCornerRadius(5);
				gradients.setStroke(1, Color.BLACK);

				alphabetTextView.setBackgroundDrawable(gradients);

				Spannable spannableString = new SpannableString(
						alphabetTextView.getText());
				// Bolds only the first character; the text is never empty here because every
				// branch sets at least one character.
				spannableString.setSpan(
						new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, 0);
				alphabetTextView.setText(spannableString);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
						1.0f);
				// The 5 dp left margin is converted to pixels for the current screen density.
				lp.setMargins((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
								.getDisplayMetrics()), 0, 0, 0);

				linearLayout2.addView(alphabetTextView, lp);
			}
			tableRow.addView(linearLayout2);
			getView().findViewById(R.id.layoutParent)
					.invalidate();

		}
		

		/**
		 * Keeps the vowel and consonant buttons above whatever the superclass paints; any failure
		 * is silently ignored.
		 */
		@Override
		public void paintAdditionalInfo() {
			try {
				super.paintAdditionalInfo();
				(getView().findViewById(R.id.layoutButtonsVowelsConsonants)).bringToFront();
			}
			catch (Exception e) { }
		}

}
