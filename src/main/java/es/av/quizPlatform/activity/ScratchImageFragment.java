/*
 * Shows a picture question that the player uncovers by touching the image, then answered by one of
 * the buttons btnOption1 to btnOption4. onViewCreated reads the current question from the Game
 * singleton and fills it through the controller. It then decodes the named drawable into
 * fullImage, scales it to fit the display, and shows a transparent currentImage of the same size.
 * Each touch copies a square of pixels from fullImage into currentImage, so both bitmaps must keep
 * equal sizes. Buttons call checkAnswer, which reports to the hosting QuestionActivity; in one
 * game mode onStart first covers the screen with a timed curtain.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.ctrl.AleatoryImageInFolderCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Sound;

import java.io.IOException;
import java.io.InputStream;

public class ScratchImageFragment extends QuestionFragment {
	private static boolean first = true;
	/**
	 * Visible layer: it starts fully transparent and touch fills it square by square from
	 * fullImage.
	 */
	protected Bitmap currentImage = null;
	protected Canvas currentCanvas = null;
	/**
	 * Decoded picture, later replaced by its scaled copy; it is the pixel source for uncovering
	 * and is handed to successOption on a correct answer.
	 */
	protected Bitmap fullImage = null;

	/**
	 * Last touch point that uncovered a square. Starting at 1000,1000 means the first touch is
	 * drawn unless it lands right next to that point.
	 */
	private int lastX=1000,lastY=1000;

     
    public ScratchImageFragment(){
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_scratchimage, container, false);
    }
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
        try {
    		//To set background image
    		setBackground(R.id.layoutParent);
    		
    		// The cast expects the current question to be an AleatoryImageInFolderQuestion; a
    		// ClassCastException ends in the outer catch and its toast.
    		AleatoryImageInFolderQuestion question = (AleatoryImageInFolderQuestion)Game.getInstance().getCurrentQuestion();
    		
    		//Put header
    		TextView tvHeader = getView().findViewById(R.id.lblHeader);			

    		if (question.getHeader()!=null && question.getHeader().length()>0){
    			tvHeader.setText(question.getHeader());
    		} else {
    			// With no header text, the app_name string, looked up by name in the game
    			// activity's resources, is used as the title.
    			int name = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("app_name", "string",Configuration.getInstance().getActivityReferenceGame().getPackageName());
    			String mainTitle = Configuration.getInstance().getActivityReferenceGame().getString(name);    			
    			tvHeader.setText(mainTitle);
    		}
    		
    		//Put question text
			TextView tvQuestion = getView().findViewById(R.id.lblQuestion);
			if (question.getQuestion()!=null){
				tvQuestion.setText(question.getQuestion());
				
				if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())){
					// In this mode the question text must be a number that indexes
					// question_descriptions; a non-number or an out-of-range index ends in the
					// outer catch.
					int nQuestion = Integer.parseInt(question.getQuestion());
					int name = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("question_descriptions", "array",Configuration.getInstance().getActivityReferenceGame().getPackageName());
					String questionTitles[] = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(name);
					
					if(Game.getInstance() instanceof GameOnePlayer)
					{
						// Single-player progress goes before the title, e.g. 3 successes of 10
						// required with index 2 gives "3/10 - " plus the third title.
						String strQuestion = Game.getInstance().getLevel().getNumberOfSuccess() + "/"
						+ Game.getInstance().getLevel().getSuccessRequired()+ " - " + questionTitles[nQuestion];
						tvQuestion.setText(strQuestion);
					}
					else
					{
						tvQuestion.setText("");
					}

				}
			} else{
				//*** TITLE QUESTION FROM LEVEL
				int name = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array",Configuration.getInstance().getActivityReferenceGame().getPackageName());
				String levelTitles[] = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(name);
    			// With no question text, the current level id indexes level_descriptions.
    			tvQuestion.setText(levelTitles[Game.getInstance().getCurrentLevel().getId()]);
			}
			
			//Fill the question with complete information (img, option...)			
			AleatoryImageInFolderCtrl.getInstance().fill(question);
			
			//Put image in screen
			int id = getResources().getIdentifier(question.getImg(), "drawable", getActivity().getPackageName());
    		// The image name is resolved as a drawable id; an unknown name gives 0, and
    		// openRawResource then throws into the outer catch.
    		InputStream stream = getResources().openRawResource(id);
    		fullImage = BitmapFactory.decodeStream(stream);
    		// A failure to close the stream is ignored because the bitmap is already decoded.
    		try { stream.close(); } catch (IOException e) {}
    		
    		///***** ANIMATION START
    		View linearLayout = getView().findViewById(R.id.layoutFinger);
    		linearLayout.setVisibility(View.VISIBLE);
    		linearLayout.bringToFront();
    		// The finger hint slides in from 300 px to the right over one second and is not kept
    		// at its end position.
    		TranslateAnimation transAnim = new TranslateAnimation(300, 0, 0,  0);
    		transAnim.setDuration(1000);
    		transAnim.setFillAfter(false);

    		linearLayout.startAnimation(transAnim);
    		transAnim.setAnimationListener(new Animation.AnimationListener() {
    		    @Override public void onAnimationStart(Animation animation) {}
    		    @Override public void onAnimationRepeat(Animation animation) {}
    		    @Override
    		    public void onAnimationEnd(Animation animation) {
    		        Log.i(Configuration.TAG,"onAnimationEnd");
    		        final Handler handler = new Handler();
    		        
    		        boolean r = handler.postDelayed(new Runnable() {
    		            @Override
    		            public void run() {
    		             Log.i(Configuration.TAG,"onAnimationEnd handler end");
     		            // The hint is hidden 100 ms after the slide; the null checks cover a
     		            // fragment whose view is already gone.
     		            if ((getView()!=null)){

      	    		          View v = getView().findViewById(R.id.layoutFinger);
      	    		          if (v!=null){
      	    		        	  v.setVisibility(View.GONE);
      	    		          }
     		            }
    		            }
    		        }, 100);
    		        Log.i(Configuration.TAG,"onAnimationEnd handler res postdelayed" + r);
    		    }
    		});

    		//**** ANIMATION END
    		
    		//Compute image size
    		//Adjust image if necessary
    		Display display = Configuration.getInstance().getActivityReference().getWindowManager().getDefaultDisplay();
    		int windowWidth = display.getWidth();
            int smallCut = 200; //pixels cut from the screen height before fitting the image
    		int windowHeight = display.getHeight() - smallCut;
    		boolean correctSize=false;
    		int newWidth = 0;
    		int newHeight = 0;

    		// Portrait images, and others too tall for the window once fitted to its width, are
    		// fitted to the window height, the rest to the window width; if the result does not
    		// fit, another 100 px of height is cut and the fit is retried.
    		while (!correctSize){
    			Log.i(Configuration.TAG,"\t Adjusting original size " + fullImage.getWidth() + "-" + fullImage.getHeight());
    			Log.i(Configuration.TAG,"\t Adjusting screen size " + windowWidth + "-" + windowHeight + "-- recorto alto " + smallCut);

    			// Multiplying before dividing keeps integer precision; the percentage values only
    			// feed the log.
    			if (fullImage.getWidth() < fullImage.getHeight() || windowWidth * fullImage.getHeight() / fullImage.getWidth() > windowHeight){
    				//adjust by heights
    				double percentage = (double) fullImage.getWidth() / fullImage.getHeight();
    				Log.i(Configuration.TAG,"\t Adjusting mode 2. PERCENTAGE " + percentage);
    				newWidth = windowHeight * fullImage.getWidth() / fullImage.getHeight();
    				newHeight = windowHeight;
    			} else {
    				//adjust by width
    				double percentage = (double) fullImage.getHeight() / fullImage.getWidth();
      				Log.i(Configuration.TAG,"\t Adjusting mode 3. PERCENTAGE " + percentage);
    				newHeight = windowWidth * fullImage.getHeight() / fullImage.getWidth();
    				newWidth = windowWidth;
    			}
    			
    			Log.i(Configuration.TAG,"\t Adjusting new size " + newWidth + " -" + newHeight);
    			
    			// Example: a 1080x1920 display gives 1080x1720 after the 200 px cut. A 600x900
    			// image fitted by height becomes 1146x1720, which is too wide, so 300 px are cut.
    			// At 1080x1620 it then fits.
    			if (windowWidth<newWidth || windowHeight<newHeight){
    				smallCut+=100;
    				windowHeight = display.getHeight() - smallCut;
    			} else {    				
    				correctSize=true;
    			}
    		}

			//Put image in image view
    		ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);
    		
    		//Resize image view
    		imgQuestion.getLayoutParams().height=newHeight;
    		imgQuestion.getLayoutParams().width=newWidth;
    		
    		// fullImage must match currentImage in size, since touch uses the same left and top
    		// corner in both.
    		fullImage = Bitmap.createScaledBitmap(fullImage, newWidth, newHeight, true);

    		currentImage = getMutable(Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888));
    		currentCanvas = new Canvas(currentImage); 
    		
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setColor(Color.argb(0, 255, 255, 255));
            // The result is a fully transparent layer, so nothing of the picture shows until it is
            // touched.
            currentCanvas.drawRect(new Rect(0, 0, currentImage.getWidth(), currentImage.getHeight()), paint);

    		imgQuestion.setImageBitmap(currentImage);
    		imgQuestion.invalidate();
    		    		
			//Put buttons with options
    		int i=1;
			for (Option iterationOption:question.getOptionList()) {
				// Buttons are matched to options by position: the first option goes to btnOption1,
				// and so on.
				int optionButtonId = getResources().getIdentifier("btnOption" + i, "id", getActivity().getPackageName());
				Button btnOption = getView().findViewById(optionButtonId);
				btnOption.setText(iterationOption.getText());
				
				int textPlayerId=0;
				
				// Team mode looks up a string named "result_" plus the option text, other modes
				// the option text itself; 0 means no such string exists.
				if (Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESSTEAM_15)){
					textPlayerId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("result_" + iterationOption.getText(), "string",Configuration.getInstance().getActivityReferenceGame().getPackageName());				
				} else {
					textPlayerId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(iterationOption.getText(), "string",Configuration.getInstance().getActivityReferenceGame().getPackageName());
				}
				
				if (textPlayerId==0){
					//Format name from file name
					btnOption.setText(parseNameFromFileName(iterationOption.getText()));
				} else {
					// Labels longer than 20 characters are cut to their first 20.
					if (Configuration.getInstance().getActivityReferenceGame().getString(textPlayerId).length()>20){
						btnOption.setText(Configuration.getInstance().getActivityReferenceGame().getString(textPlayerId).substring(0, 20));
					} else {
						btnOption.setText(Configuration.getInstance().getActivityReferenceGame().getString(textPlayerId));
					}
				}
				// The tag holds the option id, which checkAnswer reads back as an Integer to find
				// the option.
				btnOption.setTag(iterationOption.getId());
				btnOption.setOnClickListener(new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						checkAnswer(v);
					}
				});
				
				i++;
			}
			// i continues after the last filled button, so the unused buttons up to btnOption4 are
			// hidden.
			for (;i<=4;i++){
				int optionButtonId = getResources().getIdentifier("btnOption" + i, "id", getActivity().getPackageName());			
				Button btnOption = getView().findViewById(optionButtonId);
				btnOption.setVisibility(View.GONE);
			}
			
			ImageView img = getView().findViewById(R.id.imgQuestion);
			
			TextView tv = getView().findViewById(R.id.lblHeader);
			
			img.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					  // touch is called for the current position of the first pointer, then for
					  // every batched historical position of every pointer, so fast strokes leave
					  // no gaps.
					  int historySize = event.getHistorySize();
					  int pointerCount = event.getPointerCount();
					  touch(event.getX(),event.getY());
					  // also uncover the batched historical positions of every pointer
					  for (int h = 0; h < historySize; h++) {
					      for (int p = 0; p < pointerCount; p++) {
					    	  float x=event.getHistoricalX(p, h);
					    	  float y=event.getHistoricalY(p, h);
					          touch(x,y);
					      }
					  }
					
					  // The view is refreshed once per event rather than once per point.
					  forcePaint();

					// Returning true consumes the event, so the following move events keep
					// arriving.
					return true;
				}
			});
        } catch (Exception e) {
        	// Any failure in the setup above stops it at that step and shows the message in a
        	// toast.
        	Toast.makeText(getActivity(), "Unable to load......" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
	}
	
	/**
	 * Turns a resource-style name into a label. "escudo_" names are passed on to the other
	 * fragment's helper. For "jugador_" names the 8-character prefix is dropped, underscores
	 * become spaces and each word is capitalised, e.g. "jugador_abc_def" becomes "Abc Def". Other
	 * names stay unchanged unless the game mode below applies.
	 */
	private String parseNameFromFileName(String name){
		if (name.startsWith("escudo_")){
			return AleatoryImageInFolderFragment.removeUselessPrefix(name);
		}
		if (name.startsWith("jugador_")){
			
			try {
				String ret="";
				name = name.substring(8);
				name = name.replace("_", " ");
				ret="";
				boolean previousSpace=true;
				for (int i=0;i<name.length();i++){
					// previousSpace starts true, so the first character and each character after a
					// space are upper-cased.
					if (previousSpace){
						ret = ret + ("" + name.charAt(i)).toUpperCase();
						previousSpace=false;
					} else {
						ret= ret + name.charAt(i);
						if (name.charAt(i)==' '){
							previousSpace=true;
						} else {
							previousSpace=false;
						}
					}
				}
				return ret;
			} catch (Exception e){
				// On failure, the name as transformed so far is returned.
				return name;
			}
		}
		
		if (Configuration.GAME_NAME_SCRATCH_EURO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())){
			try {
				String ret="";
				// Everything up to the first underscore is dropped, e.g. "x_ab_cd" becomes "Ab
				// Cd". With no underscore, indexOf gives -1 and the whole name is kept.
				name = name.substring(name.indexOf("_")+1);
				name = name.replace("_", " ");
				ret="";
				boolean previousSpace=true;
				for (int i=0;i<name.length();i++){
					if (previousSpace){
						ret = ret + ("" + name.charAt(i)).toUpperCase();
						previousSpace=false;
					} else {
						ret= ret + name.charAt(i);
						if (name.charAt(i)==' '){
							previousSpace=true;
						} else {
							previousSpace=false;
						}
					}
				}
				return ret;
			} catch (Exception e){
				return name;
			}
			
		}
		
		return name;
	}
	
	/**
	 * This method is called when user chooses an option for a question
	 */
	protected void checkAnswer(View v){
		Log.d(Configuration.TAG,"Pressed id " + v.getTag());
		Button b = (Button)v;
		boolean correct=false;
		AleatoryImageInFolderQuestion question = (AleatoryImageInFolderQuestion)Game.getInstance().getCurrentQuestion();
		// The button's tag id selects the option the player chose.
		Option option = question.getOptionList().getOptionById((Integer) v.getTag());
		
		if (option.isCorrect()) {
			correct=true;
		} 
		
		// A correct choice turns the button green, disables it and plays the success sound. The
		// button label, the full picture and the option text then go to the activity.
		if (correct){
			b.setBackgroundColor(Color.GREEN);
			b.setEnabled(false);
			b.invalidate();			
			Sound.getInstance().playSound(Sound.AVSoundType.SUCCESS_OPTION);
			
			String text = b.getText() + "";
			((QuestionActivity)getActivity()).successOption(true,text, fullImage,option.getText());
        } else {
        	// A wrong choice turns the button red, reports the failure and disables the button so
        	// it cannot count twice.
        	b.setBackgroundColor(Color.RED);
        	((QuestionActivity)getActivity()).failOption();
			b.setBackgroundColor(Color.RED);
    		b.setEnabled(false);
    		b.invalidate();
    		
			//Paint image of the selected option
			Option optionSelected = question.getOptionById((Integer) v.getTag());
			// The chosen option's text also names a drawable, which is shown left of the button
			// label.
			int idFlag = getResources().getIdentifier(optionSelected.getText(), "drawable", getActivity().getPackageName());
			
			Bitmap flag = BitmapFactory.decodeResource(getResources(), idFlag);
			// The icon is sized from the button height, e.g. a 100 px button gives an 80x70 icon.
			Bitmap flag2 = Bitmap.createScaledBitmap(flag,(int)(b.getHeight()*0.80f), (int)(b.getHeight()*0.70f), true);
			b.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(flag2), null, null, null);
			flag.recycle();
		}
	}
    
    private void touch(float x, float y){
    	try {
    		// The side of the uncovered square is 25 dp converted to pixels for this screen.
    		int raidus = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,25,getResources().getDisplayMetrics());
    			  // skip points too close to the last uncovered square
    			  if (!(Math.abs(lastX-(int)x)<(raidus/2) && Math.abs(lastY-(int)y)<(raidus/2))){
		    		  lastX=(int)x;
		    		  lastY=(int)y;
			    	  int[] b = new int[raidus * raidus];
			    	  
		              // The square's top-left corner is the touch point, moved back inside the
		              // bitmap where the square would run past an edge.
		              int left = Math.max(0, Math.min((int)x, fullImage.getWidth() - raidus));
		              int top = Math.max(0, Math.min((int)y, fullImage.getHeight() - raidus));
		              fullImage.getPixels(b, 0, raidus, left, top, raidus, raidus);
		              currentImage.setPixels(b, 0, raidus, left, top, raidus, raidus);  
    			  }
    	} catch (Exception e){
    		// Errors are logged and that point is left uncovered, for instance if the bitmaps are
    		// not yet set.
    		Log.i(Configuration.TAG,"ScratchImageFragment  ERROR onTouch " + e.getMessage());
    	}
    }
    
    private void forcePaint(){
    	ImageView iv = getView().findViewById(R.id.imgQuestion);
    	
		// Setting the bitmap again and invalidating makes the view redraw the pixels that touch
		// changed.
		iv.setImageBitmap(currentImage);
    	iv.invalidate();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		Log.i(Configuration.TAG, "ScratchImageFragment onStart ");
		
		// The curtain is shown only in this game mode.
		if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())){
			paintCortinilla();
		}
	}

	/**
	 * Hides the image and the buttons, shows the curtain frame with its text in bold, and calls
	 * hideCortinilla 1750 ms later.
	 */
	private void paintCortinilla(){
		
		try {
			final Handler handler = new Handler();
			
			final FrameLayout fl = getView().findViewById(R.id.layoutCortinilla);
	    	String str = getString(R.string.cortinillaScratchImage);
	    	
	    	SpannableString spannableString = new SpannableString(str);
	    	spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,str.length(), 0);

	    	TextView tvc = getView().findViewById(R.id.txtCortinilla);					
				tvc.setText(spannableString);
					
				ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);		
				imgQuestion.setVisibility(View.GONE);
				TableLayout table = getView().findViewById(R.id.tableButtons);		
				
				table.setVisibility(View.GONE);
				
				fl.setVisibility(View.VISIBLE);
				
				fl.invalidate();						
				
				// The Handler is tied to the thread that runs onStart, so the delayed step runs on
				// that same thread.
				handler.postDelayed(new Runnable() {								
				    @Override
				    public void run() {				    	
				    	hideCortinilla();
				    }
				}, 1750);
		} catch (Exception e){
			Log.i(Configuration.TAG, "Exception paintCortinilla " + e );
		}
	}
	
	
	private void hideCortinilla(){
		try {
			final Handler handler = new Handler();
			
			final FrameLayout fl = getView().findViewById(R.id.layoutCortinilla);
					
				// The curtain slides right by its own width over 500 ms.
				TranslateAnimation transAnim = new TranslateAnimation(0, fl.getWidth(), 0,  0);
				transAnim.setDuration(500);
				transAnim.setFillAfter(false);
	
				fl.startAnimation(transAnim);
	
	    		fl.setVisibility(View.GONE);
	
	    		// The 500 ms delay matches the slide before the image and buttons return.
	    		handler.postDelayed(new Runnable() {								
	    		    @Override
	    		    public void run() {				    	
	    		    	hideCortinilla2();
	    		    }
	    		}, 500);
		} catch (Exception e){
			Log.i(Configuration.TAG,"Exception hideCortinilla " + e);
		}
		
	}
	
	private void hideCortinilla2(){
		try {
			// If the view is gone by now, the exception is only logged.
			ImageView imgQuestion = getView().findViewById(R.id.imgQuestion);		
			imgQuestion.setVisibility(View.VISIBLE);
			TableLayout table = getView().findViewById(R.id.tableButtons);		
			
			table.setVisibility(View.VISIBLE);
			
			imgQuestion.invalidate();
			table.invalidate();	
		} catch (Exception e){
			Log.i(Configuration.TAG,"Exception hideCortinilla2 " + e);
		}
	}
	
	
	@Override
	public void paintAdditionalInfo() {
		
	}


}
