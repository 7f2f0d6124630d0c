/*
 * Shows a picture question whose image is revealed one tile at a time, with up to four option
 * buttons. onCreateView sets the grid size from the level, and onViewCreated calls fillQuestion,
 * which sets the labels, has the controller fill the current round and binds each option button to
 * checkAnswer. On round 0, fillQuestion decodes the full image and creates a same-size bitmap,
 * currentImage. paintAdditionalInfo copies one random tile from the full image into currentImage,
 * so revealed tiles add up. A correct answer either moves to the next round or, after the last
 * round, reports success to the hosting QuestionActivity.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.ctrl.AleatoryImageInFolderCtrl;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.exception.QuizPlatformException;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Sound;
import es.av.quizPlatform.util.Util;

import java.io.IOException;
import java.io.InputStream;

/**
 * This fragment is an aleatory image inside a folder to choose an option
 * 
 */
public class AleatoryImageInFolderImageFragment extends QuestionFragment {

	/**
	 * Tiles per side of the reveal grid; the grid has numberSplits squared tiles.
	 */
	private int numberSplits = 20;
	/**
	 * Holds the tiles revealed so far; it is created in round 0 at the full image's size so tile
	 * coordinates line up.
	 */
	private Bitmap currentImage = null;
	private Canvas currentCanvas = null;
	private Bitmap fullImage = null;
	/**
	 * Zero-based round index on this screen; it runs up to getNumberQuestionsInScreen() - 1.
	 */
	private int currentQuestion = 0;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_aleatoryimageinfolder_withimages, container, false);
		// Level id 2 with at least half of SUCCESS_PER_LEVEL reached gives 2*2+1+1 = 6 splits, or
		// 36 tiles; higher levels cut the image into smaller pieces.
		numberSplits = (Game.getInstance().getLevel().getId() * 2 +1) + 
				((Game.getInstance().getLevel().getNumberOfSuccess() >= LevelsCtrl.SUCCESS_PER_LEVEL/2)?1:0) ;
		if (Configuration.GAME_NAME_GUESSMULTI_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			// One split makes the only tile the whole image, so the first reveal shows all of it.
			numberSplits = 1;
		}
		return v;
	}	

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Any failure while filling, such as a missing resource or a non-numeric question, is
		// shown as a long toast instead of leaving the screen half built.
		try{
			setBackground(R.id.layoutParent);
			fillQuestion();
		}catch(Exception ex) {
			Toast.makeText(getActivity(),"Unable to load......"+ex.getMessage(),Toast.LENGTH_LONG).show();	
		}
	}	

	/**
	 * Calculates an image portion
	 * @return
	 */
	private Bitmap getCurrentImage() {
		// The random index becomes a column and a row; with 6 splits, index 14 gives x = 2, y = 2.
		int imageSquare = Util.random(numberSplits*numberSplits);
		int x = imageSquare % numberSplits;
		int y = imageSquare / numberSplits;
		// Integer division drops the remainder. With a 500 px width and 6 splits, tiles are 83 px,
		// and the last column's tiles take the rightmost 2 px column too.
		int width = fullImage.getWidth() / numberSplits;
		int height = fullImage.getHeight() / numberSplits;
		int tileWidth = (x == numberSplits - 1) ? fullImage.getWidth() - x * width : width;
		int tileHeight = (y == numberSplits - 1) ? fullImage.getHeight() - y * height : height;
		int[] pixles = new int[tileWidth * tileHeight];		
		// Both calls use the same stride and rectangle, so only this tile of currentImage is
		// overwritten and tiles shown earlier stay visible.
		fullImage.getPixels(pixles, 0, tileWidth, x * width, y * height, tileWidth, tileHeight);        
		currentImage.setPixels(pixles, 0, tileWidth, x * width, y * height, tileWidth, tileHeight);  	
		return currentImage;
	}
	
	/**
	 * Check whether the answer is correct or not
	 */
	protected void checkAnswer(View v) {
		try{
			Log.d(Configuration.TAG,"Pressed id "+v.getTag());
			ImageView imageValueSelected = (ImageView)v;
			// The tag holds the option id that fillQuestion stored on the button.
			Option opSelected = ((AleatoryImageInFolderQuestion)Game.getInstance().getCurrentQuestion()).getOptionList().getOptionById((Integer)v.getTag());
			if(opSelected.isCorrect()) {
				Sound.getInstance().playSound(Sound.AVSoundType.SUCCESS_OPTION);
				imageValueSelected.setBackgroundColor(Color.GREEN);
				// Disabling the button stops a second tap from scheduling another delayed advance.
				imageValueSelected.setEnabled(false);
				imageValueSelected.invalidate();
				// wait the final image will be shown: the rest runs one second later, so the
				// green option is drawn meanwhile
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// The screen may be gone by the time this runs.
						if (getView() == null) return;
						try {
							if((currentQuestion+1) == getNumberQuestionsInScreen()) {
								// On the last round, the option text is looked up as a string
								// resource name to get the text shown with the full image.
								int id = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(opSelected.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
								String result = Configuration.getInstance().getActivityReferenceGame().getString(id);
								((QuestionActivity)getActivity()).successOption(true,result,fullImage,opSelected.getText());	
							} else {
								// Earlier rounds move to the next round and refill the same view,
								// keeping the image already revealed.
								currentQuestion++;
								fillQuestion();
							}
						} catch(Exception ex) {
							Log.e(Configuration.TAG,"Error "+ex.getMessage());
						}
					}
				}, 1000);
			}	
			else {
				// A wrong option is marked with a cross and disabled, so it cannot be chosen
				// again, and the activity is told of the failure.
				imageValueSelected.setImageResource(R.drawable.ic_aspa);
				((QuestionActivity)getActivity()).failOption();
				imageValueSelected.setImageResource(R.drawable.ic_aspa);
				imageValueSelected.setEnabled(false);
				imageValueSelected.invalidate();
			}
		}catch(Exception ex) {
			Log.e(Configuration.TAG,"Error "+ex.getMessage());
		}
	}
	
	public void paintAdditionalInfo() {
		try{
			// Flag view
			ImageView flagView = getView().findViewById(R.id.imgQuestion);
			Display display = Configuration.getInstance().getActivityReference().getWindowManager().getDefaultDisplay();
			int screen_width = display.getWidth();
			// Worked example: on a 1080 x 1920 screen the image area is 1080 x 1720.
			int screen_height = display.getHeight() - 200; // top and bottom bars
			Bitmap zoomedImage = getCurrentImage();
			// A tall tile fills the available height, and its width is the aspect ratio times the
			// screen width; for a 300 x 600 tile, the ratio 0.5 gives half the screen width. A
			// wide or square tile fills the width instead.
			if(zoomedImage.getWidth() < zoomedImage.getHeight()) {
				double proportion = (double)zoomedImage.getWidth() / (double)zoomedImage.getHeight();
				flagView.getLayoutParams().height = screen_height;
				flagView.getLayoutParams().width = (int)(proportion*(double)screen_width);	
			}
			else {
				double proportion = (double)zoomedImage.getHeight() / (double)zoomedImage.getWidth();
				flagView.getLayoutParams().width = screen_width;
				flagView.getLayoutParams().height = (int)(proportion*(double)(screen_height));
			}
			flagView.setImageBitmap(zoomedImage);
			flagView.invalidate();
		} catch(Exception ex) {
			System.out.println("EX"+ex.getMessage());
			Log.i(Configuration.TAG,"Exception painting flag "+ex);			
		}
	}
	
	private int getNumberQuestionsInScreen() {
		// Four rounds use the same image and options in one game mode; every other game has a
		// single round.
		if (Configuration.GAME_NAME_GUESSMULTI_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
			return 4;
		} else {
			return 1;
		}
	}

	/**
	 * Fill current question
	 * @throws QuizPlatformException 
	 */
	private void fillQuestion() throws QuizPlatformException {
		AleatoryImageInFolderQuestion currentQuestionImage = (AleatoryImageInFolderQuestion)Game.getInstance().getCurrentQuestion();
		// fill the header
		TextView label = getView().findViewById(R.id.lblHeader);
		// A null or empty header falls back to the app_name string.
		if ((currentQuestionImage.getHeader() != null) && (currentQuestionImage.getHeader().length() > 0)) {
			label.setText(currentQuestionImage.getHeader());
		} else {
			int id = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("app_name", "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			label.setText(Configuration.getInstance().getActivityReferenceGame().getString(id));
		}
		// fill the question too
		TextView myLabel = getView().findViewById(R.id.lblQuestion);
		if (currentQuestionImage.getQuestion() != null) { 
			myLabel.setText(currentQuestionImage.getQuestion());	
			if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
				// only in this case is a number
				int position = Integer.parseInt(currentQuestionImage.getQuestion());
				int id = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("question_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
				String questionDescriptions[] = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(id);
				if (Game.getInstance() instanceof GameOnePlayer) {
					myLabel.setText(Game.getInstance().getLevel().getNumberOfSuccess() + 
							"/" + Game.getInstance().getLevel().getSuccessRequired() + " - "+questionDescriptions[position]);
				} else {
					// Games that are not single-player show no question text here.
					myLabel.setText("");
				}
			}
		} else {
			// With no question text, the label shows the description of the current level, indexed
			// by its id.
			int id = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			String levels[] = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(id);
			myLabel.setText(levels[Game.getInstance().getCurrentLevel().getId()]);
		}
		if (getNumberQuestionsInScreen() > 1) {
			// Multi-round screens replace the label with the round count; the second of four
			// rounds shows "2/4 - " followed by question_descriptions[1].
			int id = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("question_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			String questionDescriptions[] = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(id);
			myLabel.setText((currentQuestion+1) + "/" + getNumberQuestionsInScreen() + " - "+questionDescriptions[currentQuestion]);
		}
		
		// fill the question
		AleatoryImageInFolderCtrl.getInstance().fill(currentQuestionImage,currentQuestion);
		// Prepare image like a Mosaic
		if (currentQuestion == 0) {
			int identifier = getResources().getIdentifier(currentQuestionImage.getImg(), 
					"drawable", getActivity().getPackageName());
			InputStream stream = getResources().openRawResource(identifier);
			fullImage = BitmapFactory.decodeStream(stream);
			try { stream.close(); } catch (IOException e) {}
			currentImage = getMutable(Bitmap.createBitmap(fullImage.getWidth(), fullImage.getHeight(), 
					Bitmap.Config.ARGB_8888));
			currentCanvas = new Canvas(currentImage);
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setColor(Color.argb(0, 255, 255, 255));
			Rect rect = new Rect(0,0,currentImage.getWidth(),currentImage.getHeight());
			currentCanvas.drawRect(rect,paint);
		}
		int cont = 1;
		// fill options
		for (Option op: currentQuestionImage.getOptionList()) {
			ImageView btnOption = getView().findViewById(getResources().getIdentifier("btnOption"+cont, 
					"id", getActivity().getPackageName()));
			// From round 1 on, the background is reset, which clears the green left on the option
			// chosen in the previous round.
			if (currentQuestion > 0) {
				btnOption.setBackgroundResource(R.drawable.custom_btn_flag);
			}
			btnOption.setEnabled(true);
			Log.i(Configuration.TAG,"1.-"+op.getText());
			int posValueResult;
			String valueResult = null;
			String img = "result_";
			// Round 0 looks up "result_<text>", and round 2 looks up "result2_<text>".
			if (currentQuestion > 0) {
				img = "result"+ currentQuestion + "_";
			}
			posValueResult = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(
					img+op.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			valueResult = Configuration.getInstance().getActivityReferenceGame().getString(posValueResult);
			// find icon to display straight
			int posIcon=0;
			if (Configuration.GAME_NAME_GUESSTEAM_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
				posIcon = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(valueResult, "drawable", getActivity().getPackageName());
			} else {
				posIcon =Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(valueResult, "drawable", getActivity().getPackageName());
			}
			// getIdentifier returns 0 when no drawable has that name, so the option is drawn as
			// text instead.
			if (posIcon != 0) {
				Log.i(Configuration.TAG,"2.-"+op.getText());
				try {
					btnOption.setScaleType(ImageView.ScaleType.FIT_CENTER);
					if (op.isCorrect()) {
						btnOption.setImageResource(posIcon);
					} else {
						btnOption.setImageResource(posIcon);
					}
				} catch (OutOfMemoryError ex) {
					Log.i(Configuration.TAG,"2.- Creating bitmap from text because of OutOfMemory "+valueResult);				
					// If decoding the icon runs out of memory, the option falls back to a text
					// bitmap at the button's current size.
					btnOption.setImageBitmap(createBitmapFromTextRemoving(valueResult,btnOption.getWidth(),btnOption.getHeight()));
				}
			} else {
				Log.i(Configuration.TAG,"2.- Creating bitmap from text "+valueResult);
				btnOption.setImageBitmap(createBitmapFromTextRemoving(valueResult,btnOption.getWidth(),btnOption.getHeight()));
			}
			// checkAnswer reads this id back to find the chosen option.
			btnOption.setTag(op.getId());
			btnOption.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkAnswer(v);
				}				
			});
			btnOption.invalidate();
			cont++;
		}
		// hide buttons
		for(int j=cont;j<=4;j++) {
			ImageView btnOption = getView().findViewById(getResources().getIdentifier("btnOption"+j, "id",
					getActivity().getPackageName()));
			btnOption.setVisibility(View.GONE);
		}

	}

	/**
	 * Creates a bitmap from the text once its useless prefix is removed
	 */
	private Bitmap createBitmapFromTextRemoving(String valueResult, int width, int height) {
		// The text is drawn at size 25.
		return createBitmapFromText(removeUselessPrefix(valueResult), width, height, 25);
	}

	/**
	 * Removes the shield prefix and returns the text in upper case
	 */
	private String removeUselessPrefix(String toChange) {
		try {
			if (toChange != null && toChange.startsWith("escudo_")) {
				toChange = toChange.substring(10);
				toChange = toChange.replace("_", " ");
				toChange = toChange.toUpperCase();
			}
			// Null input throws here; the exception is swallowed and null is returned.
			toChange = toChange.toUpperCase();
		}catch(Exception ex) {}
		return toChange;
	}
	
	/**
	 * Hides and shows the question image
	 */
	private void paintScreenFrame1(final int type) {
		Handler hdl = new Handler();
        final View flagsView = getView().findViewById(R.id.imgQuestion);
        // Type 0 hides the image, type 1 slides it right by its width and then hides it, and any
        // other type shows it.
        if (type == 0) {
        	flagsView.setVisibility(View.GONE);
        } else if (type == 1){ 
			TranslateAnimation animation = new TranslateAnimation(0, flagsView.getWidth(), 0, 0);
			animation.setDuration(500);
			animation.setFillAfter(false);
			flagsView.startAnimation(animation);
			flagsView.setVisibility(View.GONE);
        } else {
        	flagsView.setVisibility(View.VISIBLE);
        }
        // Types 0 and 1 reschedule themselves every 2 seconds with the same type; other types run
        // once.
        if (type < 2) {
			hdl.postDelayed(new Runnable() {
				public void run() {
					paintScreenFrame1(type);
				}
			}, 2000);
        }
	}	
}
