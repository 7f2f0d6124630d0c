/*
 * Runs a write-the-answer question: the solution sentence taken from the current question's image
 * becomes a pool of letter tiles, and tapping tiles moves them into the answer word until it is
 * judged. onViewCreated builds the pool (unOrderedChars) and the answer (orderedWord) from the
 * same string, wires the tap handlers and paints both. Every tap updates both structures and then
 * repaints both, so the tile views hold no state of their own. Vowel and consonant hint buttons
 * trade one life for a masked view of the solution. For one game name, onStart first covers the
 * board with a curtain that a chain of delayed handler posts removes.
 */
package es.av.quizPlatform.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.Sound;

public class ProgressiveImageWriteSolutionFragment extends
		ProgressiveImageDiscoverSolutionFragment {

	/**
	 * Number of tiles in the pool; paintUnOrderedWord draws indices 0–6 and 7–13, so its two rows
	 * cover exactly this many.
	 */
	public static final int UNORDERED_CHARS_LENGTH = 14;

	private UnOrderedChars unOrderedChars;

	/**
	 * Tap handler shared by every visible pool tile; it is assigned in onViewCreated before the
	 * first paint, because paintUnOrderedLine attaches whatever this field holds at that moment.
	 */
	View.OnClickListener handlerUnOrdered = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_imagewritesolution,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setBackground(R.id.layoutParent);

		// Picks how many splits the image gets from level progress. With a single level it is 5
		// before half of SUCCESS_PER_LEVEL successes and 6 after; otherwise it is 1 + 2 × level
		// id, plus 1 once half is reached, e.g. level id 2 past half gives 1 + 4 + 1 = 6.
		if (Game.getInstance().isOnlyOneLevel()) {
			if (Game.getInstance().getLevel().getNumberOfSuccess() < ((LevelsCtrl.SUCCESS_PER_LEVEL) / 2)) {
				numberSplits = 5;
			} else {
				numberSplits = 6;
			}
		} else {
			numberSplits = 1 + (Game.getInstance().getLevel().getId() * 2)
					+ ((Game.getInstance().getLevel().getNumberOfSuccess() < (LevelsCtrl.SUCCESS_PER_LEVEL / 2)) ? 0
							: 1);
		}

		// Setting game.time.enable to "false" (any case) forces a single split and overrides the
		// level-based value; any other value keeps it.
		if (Configuration.getInstance().getPropertyValue("game.time.enable",
				"true").equalsIgnoreCase("false")) {
			numberSplits = 1;
		}

		ProgressiveImageWriteSolutionQuestion q = (ProgressiveImageWriteSolutionQuestion) Game
				.getInstance().getCurrentQuestion();

		printHeader(q.getHeader());
		printQuestion(q.getQuestion());

		loadImage(q.getImage());

		// One string feeds the pool, the answer word and both hint buttons, so all of them agree
		// on the same solution.
		final String solution = calculateSolutionSentence(q.getImage());
		unOrderedChars = new UnOrderedChars(solution);

		Log.i(Configuration.TAG, "UnOrderedChars " + unOrderedChars.toString());

		orderedWord = new OrderedWord(solution);

		// Tile tags carry the uid set in paintUnOrderedLine; any exception from the cast or the
		// press handling is swallowed, so a bad tap does nothing.
		handlerUnOrdered = new View.OnClickListener() {

			@Override
			public void onClick(View vt) {

				try {
					String uid = (String) vt.getTag();
					pressedUnOrdered(uid);
				} catch (Exception e) {

				}
			}

		};

		// Tapping a letter already in the answer gives it back: the answer releases the char, the
		// pool is told the same uid, and both are repainted. A view whose tag is null or empty
		// only shows a short toast.
		handlerOrdered = new View.OnClickListener() {
			@Override
			public void onClick(View vt) {

				String uid = (String) vt.getTag();
				if (!TextUtils.isEmpty(uid)) {

					OrderedChar oc = orderedWord.getByUid(uid);
					orderedWord.pressedOrderedChar(oc);
					unOrderedChars.pressedOrderedChar(uid);

					paintOrderedWord(0);
					paintUnOrderedWord();

				} else {
					Toast.makeText(
						Configuration.getInstance().getActivityReference(),
							"VACIO", Toast.LENGTH_SHORT).show();
				}

			}
		};

		// The first paint runs only after both handlers exist, since painting attaches them to the
		// newly built views.
		paintOrderedWord(0);
		paintUnOrderedWord();

		final View buttonVowel = getView().findViewById(
				R.id.viewVowel);
		buttonVowel.bringToFront();
		buttonVowel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Vowel hint: every character that is not one of aeiouAEIOU, spaces included,
				// becomes " _ ", so "Paris" shows as " _ A _ I _ " after upper-casing.
				String costanteFilter = solution.replaceAll("[^aeiouAEIOU]",
						" _ ");

				showDialogTip(costanteFilter.toUpperCase());

			}
		});

		final View buttonConsonant = getView().findViewById(
				R.id.viewConsonant);
		buttonConsonant.bringToFront();
		buttonConsonant.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Consonant hint: the reverse mask, each of aeiouAEIOU becomes " _ ", so "Paris"
				// shows as "P _ R _ S".
				String vowelFilter = solution
						.replaceAll("[aeiouAEIOU]", " _ ");

				showDialogTip(vowelFilter.toUpperCase());

			}
		});

	}

	/**
	 * Moves one pool tile into the answer; nothing happens once the answer is full. When
	 * addUnOrderedChar returns true, isFinal picks the outcome: success plays a sound, paints the
	 * answer in mode 1 and hands the spaced solution and images to the activity; otherwise the
	 * tile is hidden, the answer painted in mode 2 and the activity records a failure. When it
	 * returns false the tile is hidden from the pool and both are repainted in mode 0. On success
	 * the pool is left unpainted.
	 */
	private void pressedUnOrdered(String uid) {

		ProgressiveImageWriteSolutionQuestion q = (ProgressiveImageWriteSolutionQuestion) Game
				.getInstance().getCurrentQuestion();

		if (orderedWord.isFull()) {
			return;
		}
		if (!TextUtils.isEmpty(uid)) {

			UnOrderedChar unOrderedCharWhithoutHidden = unOrderedChars
					.getByUid(uid);

			boolean completeSuccessSolutionWord = orderedWord
					.addUnOrderedChar(unOrderedCharWhithoutHidden);

			if (completeSuccessSolutionWord) {

				if (orderedWord.isFinal()) {
					Sound.getInstance().playSound(
							Sound.AVSoundType.SUCCESS_OPTION);

					paintOrderedWord(1);

					((QuestionActivity) getActivity())
							.successOption(true, completeSolutionWithSpaces,
									fullImage, q.getImage());
				} else {
					Sound.getInstance().playSound(
							Sound.AVSoundType.FAILED_OPTION);
					unOrderedCharWhithoutHidden.setHidden(true);
					paintOrderedWord(2);
					paintUnOrderedWord();
					((QuestionActivity) getActivity()).failOption();
				}

			} else {
				unOrderedCharWhithoutHidden.setHidden(true);
				paintOrderedWord(0);
				paintUnOrderedWord();
			}

		} else {
			Toast.makeText(Configuration.getInstance().getActivityReference(),
					"VACIO", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * A tip costs one life and is refused while lives are 1 or fewer, so it never spends the last
	 * life; with 2 lives the tip shows and 1 remains. The dialog ignores back and outside touches,
	 * so only its OK button closes it.
	 */
	private void showDialogTip(String tip) {

		if (Game.getInstance().getLifes() <= 1) {
			showGraphicalToast(getString(R.string.life_no_enough),
					R.drawable.ic_lifes);
			return;
		}

		Game.getInstance().setLifes(
				Game.getInstance().getLifes() - 1);
		final Dialog dialog = new Dialog(getActivity());

		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_showtip_writesolution);
		dialog.setTitle(R.string.tip_discovered);

		TextView txtTip = dialog.findViewById(R.id.txtTrick);
		txtTip.setText(tip);

		Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);

		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (dialog != null) {
					try {
						dialog.dismiss();
					} catch (Exception ex) {

					}
				}

			}
		});

		dialog.show();
	}

	@Override
	public void onStart() {
		super.onStart();

		Log.i(Configuration.TAG, "ProgressiveImageWriteSolutionFragment onStart ");

		// Only the game whose name matches GAME_NAME_GUESSPLAYERPRO_16 shows the curtain; for
		// others the board is visible straight away.
		if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())){
			paintCortinilla();
		}

	}


	private void paintUnOrderedWord() {

		Log.i(Configuration.TAG, "UnOrderedChars " + unOrderedChars.toString());

		paintUnOrderedLine(R.id.tableRowLetters1, 0, 7);
		paintUnOrderedLine(R.id.tableRowLetters2, 7, 14);

	}

	private void paintUnOrderedLine(int tableRowLayoutId, int startNumber,
			int endNumber) {

		// The row is emptied and rebuilt on every call, so no tile keeps a stale tag, listener or
		// hidden state.
		TableRow layout = getView().findViewById(
				tableRowLayoutId);
		layout.removeAllViews();

		LinearLayout horizontal = new LinearLayout(Configuration.getInstance()
				.getActivityReference());
		// The weight sum equals the tile count and each tile gets weight 1, so the row's width is
		// split evenly.
		horizontal.setWeightSum(endNumber - startNumber);

		// The empty listener makes the row clickable, so taps in the gaps between tiles are
		// consumed by the row and do nothing.
		horizontal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		for (int currentNumber = startNumber; currentNumber < endNumber; currentNumber++) {

			TextView textViewLetter = new TextView(Configuration.getInstance()
					.getActivityReference());
			textViewLetter.setGravity(Gravity.CENTER);

			int currentSquareSize = getSquareSize(10);

			textViewLetter.setMinHeight(currentSquareSize);
			textViewLetter.setMinWidth(currentSquareSize);

			textViewLetter.setMaxHeight(currentSquareSize);
			textViewLetter.setMaxWidth(currentSquareSize);

			final UnOrderedChar currentUnorderedChar = unOrderedChars
					.getUnOrderedCharAt(currentNumber);

			// Hidden tiles stay in place as blank, disabled cells with no tag or listener, so the
			// remaining letters keep their positions.
			if (currentUnorderedChar.isHidden()) {
				textViewLetter.setEnabled(false);
				textViewLetter.setText(" ");
			} else {

				textViewLetter.setTag(currentUnorderedChar.getUid());
				textViewLetter.setText("" + currentUnorderedChar.getCharacter());
				textViewLetter.setEnabled(true);
				textViewLetter.setOnClickListener(handlerUnOrdered);
			}

			// Text height is half the tile side, in pixels.
			textViewLetter.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					currentSquareSize / 2);
			textViewLetter.setTextColor(Color.BLACK);

			GradientDrawable gd = new GradientDrawable();
			gd.setColor(0xffffb300); // Changes this drawbale to use a single
										// color
			gd.setCornerRadius(5);
			gd.setStroke(1, Color.BLACK);
			textViewLetter.setBackgroundDrawable(gd);

			SpannableString spanString = new SpannableString(
					textViewLetter.getText());
			// Each tile's text is one character, the letter or a space, so the bold span over 0..1
			// covers all of it.
			spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
					0, 1, 0);

			textViewLetter.setText(spanString);

			LinearLayout.LayoutParams currentLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
			int variableMargin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 8, getResources()
							.getDisplayMetrics());
			// Tiles after the first get an 8dp left gap; the first sits flush with the row's
			// start.
			if (currentNumber == startNumber) {
				variableMargin = 0;
			}

			currentLayoutParams.setMargins(variableMargin, 0, 0, 0);

			horizontal.addView(textViewLetter, currentLayoutParams);
		}

		layout.addView(horizontal);

		getView().findViewById(R.id.layoutParent)
				.invalidate();

	}

	/**
	 * Hides the image, letter table, answer line and hint buttons, shows the curtain with bold
	 * text, and after 1750 ms starts hideCortinilla. Any exception, such as a view id absent from
	 * the layout, is only logged.
	 */
	private void paintCortinilla(){

		try {

			// Handler() binds to the calling thread's looper; called from onStart that is the main
			// thread, where the delayed view changes must run.
			final Handler h = new Handler();

			FrameLayout cortinilla = getView().findViewById(
					R.id.layoutCortinilla);

			String text = getString(R.string.cortinillaWriteSolution);


			SpannableString spanString = new SpannableString(text);
			spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);

			TextView layout = getView().findViewById(R.id.txtCortinilla);
			layout.setText(spanString);

			ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);
			imgQuestion.setVisibility(View.GONE);

			TableLayout tableLetters = getView().findViewById(
					R.id.tableLetters);
			tableLetters.setVisibility(View.GONE);

			LinearLayout lineaLayoutSolution = getView().findViewById(
					R.id.lineaLayoutSolution);
			lineaLayoutSolution.setVisibility(View.GONE);

			LinearLayout layoutButtonsVowelsConsonants = getView().findViewById(
					R.id.layoutButtonsVowelsConsonants);
			layoutButtonsVowelsConsonants.setVisibility(View.GONE);

			cortinilla.setVisibility(View.VISIBLE);
			cortinilla.invalidate();


			h.postDelayed(new Runnable() {
				public void run() {
					hideCortinilla();
				}
			}, 1750);

		} catch (Exception e) {
			Log.i(Configuration.TAG, "Exception paintHangmanState " + e);
		}

	}

	/**
	 * Starts a 500 ms slide of the curtain to the right by its own width and sets it GONE, then
	 * after another 500 ms runs hideCortinilla2.
	 */
	private void hideCortinilla(){
		try {
			final Handler h = new Handler();

			FrameLayout cortinilla = getView().findViewById(
					R.id.layoutCortinilla);

			TranslateAnimation anim = new TranslateAnimation(0,cortinilla.getWidth() , 0, 0);

			anim.setDuration(500);
			anim.setFillAfter(false);

			cortinilla.startAnimation(anim);
			cortinilla.setVisibility(View.GONE);

			h.postDelayed(new Runnable() {
				public void run() {

					hideCortinilla2();

				}
			}, 500);


		} catch (Exception e) {
			Log.i(Configuration.TAG, "Exception hideHangmanState " + e);
		}
	}

	/**
	 * Last step of the chain: makes visible again the four views paintCortinilla hid. If the
	 * fragment's view is gone by then, getView() returns null and the resulting exception is only
	 * logged.
	 */
	private void hideCortinilla2(){
		try {
			ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);
			imgQuestion.setVisibility(View.VISIBLE);

			TableLayout tableLetters = getView().findViewById(
					R.id.tableLetters);
			tableLetters.setVisibility(View.VISIBLE);

			LinearLayout lineaLayoutSolution = getView().findViewById(
					R.id.lineaLayoutSolution);
			lineaLayoutSolution.setVisibility(View.VISIBLE);

			LinearLayout layoutButtonsVowelsConsonants = getView().findViewById(
					R.id.layoutButtonsVowelsConsonants);
			layoutButtonsVowelsConsonants.setVisibility(View.VISIBLE);

			imgQuestion.invalidate();
			tableLetters.invalidate();

		} catch (Exception e) {
			Log.i(Configuration.TAG, "Exception hideHangmanState2 " + e);
		}

	}
}
