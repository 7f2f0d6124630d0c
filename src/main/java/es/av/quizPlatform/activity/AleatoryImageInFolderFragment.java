/*
 * Shows a multiple-choice question whose picture is uncovered one random tile at a time, with up
 * to four answer buttons. onCreateView picks the grid size; onViewCreated fills the labels and
 * buttons, loads the full picture and creates a same-sized blank bitmap. Each paintAdditionalInfo
 * call copies one more tile from the full picture into that bitmap and sizes the image view to fit
 * it. Button clicks go to checkAnswer, which reports success or failure to the hosting
 * QuestionActivity. For one game name, onStart first covers the screen with an overlay that is
 * removed by a timed sequence of two posted callbacks.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.ctrl.AleatoryImageInFolderCtrl;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Sound;
import es.av.quizPlatform.util.Util;

import java.io.IOException;
import java.io.InputStream;

public class AleatoryImageInFolderFragment extends QuestionFragment {
	/**
	 * Number of tiles per side of the reveal grid, so the picture has numberSplits squared tiles;
	 * onCreateView always replaces this starting value.
	 */
	private int numberSplits = 20;
	
	//Image to show
	private Bitmap currentImage = null;
	private Canvas currentCanvas = null;
	private Bitmap fullImage = null;	
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_aleatoryimageinfolder, container, false);       
        
        // In single-level games the grid is 5 or 6 per side; the extra tile per side comes once
        // successes reach half of SUCCESS_PER_LEVEL, using integer division.
        if (Game.getInstance().isOnlyOneLevel()) {
        	numberSplits = 5 + ((Game.getInstance().getLevel().getNumberOfSuccess() >= LevelsCtrl.SUCCESS_PER_LEVEL/2)?1:0); 
        } else {
        	// Otherwise the grid grows with the level id: id 3 with half the successes gives 1 + 6
        	// + 1 = 8. The cap below holds it at 15, which is reached from id 7 on.
        	numberSplits = 1 + Game.getInstance().getLevel().getId()*2 + ((Game.getInstance().getLevel().getNumberOfSuccess() >= LevelsCtrl.SUCCESS_PER_LEVEL/2)?1:0); 
        	numberSplits = (numberSplits>15?15:numberSplits);
        }
        
		// With timing disabled the grid is a single tile covering the whole picture, so the first
		// reveal shows all of it.
		if (Configuration.getInstance().getPropertyValue("game.time.enable","true").equalsIgnoreCase("false")) {
			numberSplits=1;
		}
		
		return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	try {
        	setBackground(R.id.layoutParent);
	    	
	    	// The cast assumes the current question is of this type; any failure in this method, a
	    	// bad cast included, ends in the toast at the bottom.
	    	AleatoryImageInFolderQuestion question = (AleatoryImageInFolderQuestion) Game.getInstance().getCurrentQuestion();
	    	TextView lbl;
	    	lbl = getView().findViewById(R.id.lblHeader);
	    	if (question.getHeader() != null && question.getHeader().length() > 0) {
	    		lbl.setText(question.getHeader());
	    	} else {
		    	// Without a header, the label falls back to the app_name string resource.
		    	int resourceDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("app_name", "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
		    	lbl.setText(Configuration.getInstance().getActivityReferenceGame().getString(resourceDescriptions));
	    	}
        	lbl = getView().findViewById(R.id.lblQuestion);
	    	if (question.getQuestion() != null) {
	    		lbl.setText(question.getQuestion());
	    		// For this game the question text is a number used as an index into the
	    		// question_descriptions array. A non-numeric text throws and ends in the toast.
	    		// Single-player games show the success count against the required count before the
	    		// description.
	    		if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
		    		int  numQuestion = Integer.parseInt(question.getQuestion());
			    	int resourceDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("question_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			    	String[] arrLevelDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resourceDescriptions);
			    	if (Game.getInstance() instanceof GameOnePlayer) {
			    		lbl.setText(Game.getInstance().getLevel().getNumberOfSuccess() + "/" + Game.getInstance().getLevel().getSuccessRequired() + " - " + arrLevelDescriptions[numQuestion]);
			    	} else {
			    		lbl.setText("");
			    	}
	    		}
	    	} else {
		    	int resourceDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
		    	String[] arrLevelDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resourceDescriptions);
		    	// Any error here, such as a level id beyond the array, is ignored and leaves the
		    	// label as it was.
		    	try {
		    		Level level = Game.getInstance().getCurrentLevel();
		    		if (level != null) {
		    			lbl.setText(arrLevelDescriptions[level.getId()]);
		    		}
		    	} catch (Exception exc){}
	    	}
	        Button b= null;
	    	AleatoryImageInFolderCtrl.getInstance().fill(question);

			// The picture is the drawable named by the question's image and is decoded whole. It
			// stays in fullImage as the source of every tile and is handed on when the answer is
			// correct.
			int idDrawable = getResources().getIdentifier(question.getImg(), "drawable", getActivity().getPackageName());
			InputStream stream = getResources().openRawResource(idDrawable);
			fullImage = BitmapFactory.decodeStream(stream);
			try { stream.close(); } catch (IOException e) {}
	
        	// currentImage matches the picture's size. The rectangle is drawn with alpha 0, so
        	// nothing of the picture shows until tiles are copied in.
        	currentImage = getMutable(Bitmap.createBitmap(fullImage.getWidth(), fullImage.getHeight(), Bitmap.Config.ARGB_8888));
        	currentCanvas = new Canvas(currentImage);
        	Paint paint = new Paint();
    		paint.setColor(Color.BLACK);
    		paint.setColor(Color.argb(0, 255, 255, 255));
    		currentCanvas.drawRect(new Rect(0,0,currentImage.getWidth(),currentImage.getHeight()), paint);
    		
	        int i = 1;
	        // Options fill btnOption1, btnOption2 and so on in list order. The option id stored as
	        // the tag is how checkAnswer finds the option again.
	        for (Option opt : question.getOptionList()) {
	        	int idB = getResources().getIdentifier("btnOption" + i, "id", getActivity().getPackageName());
	        	b = getView().findViewById(idB);
	        	b.setText(opt.getText());
	        	int resourceResult;
	        	// The label key gets a result_ prefix only for this game; other games look up the
	        	// option text itself.
	        	if ( Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESSTEAM_15)){
	        		resourceResult = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("result_" + opt.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
	        	}
	        	else{
	        		resourceResult = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(opt.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
	        	}
	        	// With no matching string resource the raw text is shown, passed through
	        	// removeUselessPrefix when it starts with escudo_. A resource string longer than
	        	// 20 characters is cut to its first 20.
	        	if (resourceResult == 0) {
		        	if (opt.getText().startsWith("escudo_"))
		        		b.setText(removeUselessPrefix(opt.getText()));
		        	else
		        		b.setText(opt.getText());	        		
	        	} else {
	        		if (Configuration.getInstance().getActivityReferenceGame().getString(resourceResult).length() > 20) {
		        		b.setText(Configuration.getInstance().getActivityReferenceGame().getString(resourceResult).substring(0, 20));
	        		} else {
	        			b.setText(Configuration.getInstance().getActivityReferenceGame().getString(resourceResult));
	        		}
	        	}
	        	b.setTag(opt.getId());
	        	
	        	b.setOnClickListener(new View.OnClickListener() {  
	        		@Override			
	        		public void onClick(View v) {		
	        			checkAnswer(v);		
	        		}		
	        	});	                 
	        	i++;	        	
	        }    
	        
	        // Buttons after the last option, up to btnOption4, are removed from the layout; with
	        // two options, buttons 3 and 4 are hidden.
	        for(int count = i; count<=4; count++) {
	        	int idB = getResources().getIdentifier("btnOption" + count, "id", getActivity().getPackageName());
	        	b = getView().findViewById(idB);
	        	b.setVisibility(View.GONE);
	        }
    	} catch (Exception exc) {
    		Toast.makeText(getActivity(), "Unable to load......"  + exc.getMessage(), Toast.LENGTH_LONG).show();
    	}
    }
	
	// Reveals one random tile of the full image on the current image
	private Bitmap getCurrentImage() {
		Bitmap result = null;
		
		try {
			// A random cell index is split into column and row: with 6 splits, 20 gives column 2
			// and row 3. Nothing records which tiles are revealed, so a repeated index copies the
			// same pixels again and shows nothing new.
			int numRandom = Util.random(numberSplits * numberSplits);
			int x = (numRandom%numberSplits);
			int y = numRandom / numberSplits;
			// A 640 px wide picture with 6 splits gives 106 px tiles, and the last column is then
			// 640 - 5*106 = 110 px wide.
			int xSize = fullImage.getWidth() / numberSplits;
			int ySize = fullImage.getHeight() / numberSplits;
			// Tiles of the last column and row reach the edge, taking the rest of the division.
			int tileWidth = (x == numberSplits - 1) ? fullImage.getWidth() - x*xSize : xSize;
			int tileHeight = (y == numberSplits - 1) ? fullImage.getHeight() - y*ySize : ySize;
			int[] pixels = new int[tileWidth * tileHeight];
			// The stride is the tile width because the buffer holds only this one tile, not a
			// full image row.
			fullImage.getPixels(pixels, 0, tileWidth, x*xSize, y*ySize, tileWidth, tileHeight);
			// Copied pixels accumulate in currentImage across calls, so the picture fills in as
			// paintAdditionalInfo is called again and again.
			currentImage.setPixels(pixels, 0, tileWidth, x*xSize, y*ySize, tileWidth, tileHeight);
			result = currentImage;
		} catch (Exception exc) {
			// Any failure yields null, which paintAdditionalInfo treats as nothing to paint.
			return null;
		}
		
		return result;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The overlay is shown only for the GUESSPLAYERPRO_16 game.
		if ( Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			paintCortinilla();
		}
	}
	
	/**
	 * Marks the pressed button as right or wrong, disables it, and tells the hosting
	 * QuestionActivity the result.
	 */
	protected void checkAnswer(View v) {
		Log.d(Configuration.TAG, "Pressed id " + v.getTag());
		Button opt = (Button) v;
		AleatoryImageInFolderQuestion question = (AleatoryImageInFolderQuestion) Game.getInstance().getCurrentQuestion();
		// The tag set in onViewCreated carries the option id. A correct pick turns the button
		// green and disables it.
		Option option = question.getOptionList().getOptionById((Integer) v.getTag());
		if (option.isCorrect()) {
			Sound.getInstance().playSound(Sound.AVSoundType.SUCCESS_OPTION);            	
			opt.setBackgroundColor(Color.GREEN);
			opt.setEnabled(false);
			opt.invalidate();
			String strOption = option.getText();
			// The name passed on is the string resource named after the option text; if that
			// lookup fails, the raw text is kept.
			try {
				int resourceResult = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(option.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
				strOption = Configuration.getInstance().getActivityReferenceGame().getString(resourceResult);
			} catch (Exception exc) {
				//Nothing to do
			}
			((QuestionActivity)getActivity()).successOption(true, strOption, fullImage, option.getText());
		} else {
			opt.setBackgroundColor(Color.RED);	
			((QuestionActivity)getActivity()).failOption();
			opt.setBackgroundColor(Color.RED);			
			opt.setEnabled(false);
			opt.invalidate();        	
			// The wrong option's own drawable, named after its text, goes at the button's left,
			// scaled to 1.1 by 1 times the button height; a 100 px button gets a 110x100 icon. A
			// failure while scaling is only logged.
			Option selectedOption = question.getOptionById((Integer) v.getTag());
			int idDrawable = getResources().getIdentifier(selectedOption.getText(), "drawable", getActivity().getPackageName());
			Bitmap bm = BitmapFactory.decodeResource(getResources(), idDrawable);
			float width = (opt.getHeight()*1.1f);
			float height = (opt.getHeight())*1;
			try {
				Bitmap scaled = Bitmap.createScaledBitmap(bm, (int)width, (int)height, true);
				opt.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(scaled), null, null, null);
		        bm.recycle();			        
			} catch (Exception exc) {
				Log.i(Configuration.TAG, "Error in production " + exc.getMessage());
			}
		}
	}
	
    /**
     * Reveals one more tile and shows the result, fitted to the display along the bitmap's longer
     * side.
     */
    @Override
    public void paintAdditionalInfo() {
    	try {
    		ImageView imgMerge = getView().findViewById(R.id.imgQuestion);
    		Display display = Configuration.getInstance().getActivityReference().getWindowManager().getDefaultDisplay();
    		// The view may use the whole display width and the display height less 200 px.
    		int maxWidth = display.getWidth();
    		int maxHeight = display.getHeight() - 200;
    		Bitmap bitmap = getCurrentImage();
    		if (bitmap == null) {
    			return;
    		}
			double ratio = 1;
			// For portrait bitmaps the view takes the full usable height and a proportional width.
			// Example: 600x900 with 1500 px of usable height gives a width of 1000.
			if (bitmap.getWidth() < bitmap.getHeight()) {
				ratio = bitmap.getWidth() / (double)bitmap.getHeight();
    			imgMerge.getLayoutParams().height = maxHeight;
    			imgMerge.getLayoutParams().width = (int)(ratio * maxHeight);
    		} else {
				// Landscape and square bitmaps take the full width instead: 800x600 on a 1080 px
				// wide display gives a ratio of 0.75 and a height of 810.
				ratio = bitmap.getHeight() / (double)bitmap.getWidth();
    			imgMerge.getLayoutParams().width = maxWidth;
    			imgMerge.getLayoutParams().height = (int)(ratio * maxWidth);
    		}
			imgMerge.setImageBitmap(bitmap);
			imgMerge.invalidate();
		} catch (Exception exc) {
			System.out.println("EX" + exc.getMessage());
			Log.i(Configuration.TAG, "Exception painting flag " + exc, exc);
		}			
	}
	
	
	/**
	 * Shows the bold cortinilla4options text in an overlay in place of the picture and buttons,
	 * then schedules its removal.
	 */
	private void paintCortinilla() {
		Handler handler;
		try {
	    	// The Handler binds to the calling thread's looper, which is the UI thread when called
	    	// from onStart, so the delayed callbacks run there too.
	    	handler = new Handler();
			final FrameLayout layoutCortinilla = getView().findViewById(R.id.layoutCortinilla);
			String strCortinilla;
			strCortinilla = getString(R.string.cortinilla4options);
				
			SpannableString WordtoSpan = new SpannableString(strCortinilla);
			WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, strCortinilla.length(), 0);
			TextView lblCortinilla = getView().findViewById(R.id.txtCortinilla);
			lblCortinilla.setText(WordtoSpan);
			
			// Picture and buttons stay hidden while the overlay shows; hideCortinilla2 brings them
			// back.
			ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);
			imgQuestion.setVisibility(View.GONE);
			
			TableLayout tableButtons = getView().findViewById(R.id.tableButtons);
			tableButtons.setVisibility(View.GONE);
			
			layoutCortinilla.setVisibility(View.VISIBLE);
			layoutCortinilla.invalidate();
			
			// After 1750 ms the overlay starts to slide away. With the further 500 ms in
			// hideCortinilla, the picture returns about 2250 ms after onStart.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hideCortinilla();
				}
			}, 1750);
		} catch (Exception exc) {
			Log.i(Configuration.TAG, "Exception paintHangmanState " + exc);
		}			
	}
	
	/**
	 * Slides the overlay out and schedules the return of the picture and buttons.
	 */
	private void hideCortinilla() {
		try {
			Handler handler = new Handler();
			FrameLayout layout = getView().findViewById(R.id.layoutCortinilla);

	        // The overlay slides right by its own width over 500 ms, the same delay used below
	        // before the picture and buttons reappear.
	        TranslateAnimation anim = new TranslateAnimation(0 /*fromXDelta*/, layout.getWidth() /*toXDelta*/, 0 /*fromYDelta*/, 0 /*toYDelta*/);
	        anim.setDuration(500);
	        anim.setFillAfter(false);
	        layout.startAnimation(anim);
	        layout.setVisibility(View.GONE);
	        
	        handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hideCortinilla2();
				}
			}, 500);

		} catch (Exception exc) {
			Log.i(Configuration.TAG, "Exception hideHangmanState " + exc);
		}		
	}

	/**
	 * Makes the picture and answer buttons visible again after the overlay is gone.
	 */
	private void hideCortinilla2() {
		try {
			ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);
			imgQuestion.setVisibility(View.VISIBLE);
			
			TableLayout tableButtons = getView().findViewById(R.id.tableButtons);
			tableButtons.setVisibility(View.VISIBLE);
			
			imgQuestion.invalidate();
			tableButtons.invalidate();
		} catch (Exception exc) {
			Log.i(Configuration.TAG, "Exception hideHangmanState2 " + exc);
		}		
	}

	
	/**
	 * For names starting with escudo_, the first ten characters are dropped, underscores become
	 * spaces and the rest is upper-cased; other names are only upper-cased. A null name, or a
	 * prefixed name shorter than ten characters, throws inside and is returned unchanged.
	 */
	public static String removeUselessPrefix(String name) {
		try { 
			if ((name != null) && name.startsWith("escudo_")) {
				name = name.substring(10);
				name = name.replace("_", " ");
				name = name.toUpperCase();
			}
			name = name.toUpperCase();
		} catch (Exception exc) {
			//Nothing to do
		}
		return name;
	}

}
