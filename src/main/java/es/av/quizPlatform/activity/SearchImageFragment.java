/*
 * Shows a question as a square grid of drawable images, scores taps on them, and reveals timed
 * tips about the correct answer. onViewCreated fills the header and question text and has
 * AleatoryImageInFolderCtrl fill the options. It then builds one TableRow per row with one tagged
 * ImageView per option, records startedAt and loads the tips asset through readQuestionsFile. A
 * tap on a correct image passes its bitmap and name to QuestionActivity.successOption, and a wrong
 * one draws a cross over that cell and calls failOption. paintAdditionalInfo maps the time since
 * startedAt to a tip index and shows that tip from answersInFile, so it depends on onViewCreated
 * having run first.
 */
package es.av.quizPlatform.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.ctrl.AleatoryImageInFolderCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.Sound;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.StringTokenizer;

public class SearchImageFragment extends QuestionFragment {

	/**
	 * Caps the tip index that paintAdditionalInfo shows and sizes the tip array built for each
	 * line of the answers file, so a line may carry at most this many tips.
	 */
	private final int numberOfTips = 5;
	/**
	 * Each tip stays for this many seconds, so with five tips the last one appears at about 10
	 * seconds and nothing changes after about 12.5.
	 */
	private final float secondsForEachTip = 2.5f;
	
	/**
	 * Index of the tip now on screen; the starting value of -1 makes tip 0 count as new on the
	 * first call.
	 */
	private int          previousTip = -1;
	/**
	 * Elapsed-realtime milliseconds at which the grid finished building; paintAdditionalInfo
	 * subtracts it, so it must be set before that method runs.
	 */
	private Long         startedAt = null;
	
	/**
	 * Maps an answer's text, matched against the correct option's text, to its tips in file order;
	 * slots beyond the tips present stay null.
	 */
	private HashMap <String,String[]> answersInFile = new HashMap<String,String[]>();
	
	/**
	 *  chain to Fragment
	 */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_searchimage, container, false);
    }
    

    /**
	 * 
	 * Se pinta la cabecera, la pregunta y las posibles respuestas<br>
	 * Se pondra el background<br>
	 * Se representan tantas imagenes como respuestas hay<br>
	 * 
	 * Se utiliza una TABLE layout para materializar las imagenes:<br>
	 * El numero de Celdas por linea es la raiz cuadrada del numero de opciones<br>
	 * Estructura basica<br>
	 * TABLE<br>
	 *     TR<br>
	 *         IMAGEN<br>
	 *         IMAGEN<br>
	 *         IMAGEN<br>
	 *     /TR<br>
	 *     TR<br>
	 *         IMAGEN<br>
	 *         IMAGEN<br>
	 *         IMAGEN<br>
	 *     /TR<br>
	 * /TABLE<br>
	 * 
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			setBackground(R.id.layoutParent);
			
			SearchImageQuestion question = (SearchImageQuestion) Game.getInstance().getCurrentQuestion();
			
			// Set Title
			TextView textHeader = getView().findViewById(R.id.lblHeader);
			// An empty or missing header falls back to the app_name string of the game activity.
			if (question.getHeader() != null && question.getHeader().length()>0) textHeader.setText(question.getHeader());
			else {
				int identifier = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("app_name", "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
				textHeader.setText(Configuration.getInstance().getActivityReferenceGame().getString(identifier));
			}
			
			// Set Question
            TextView textQuestion = getView().findViewById(R.id.lblQuestion);
	        // Without question text, the level progress is shown instead; 3 successes of 10
	        // required gives "3/10".
	        if (question.getQuestion() != null && question.getQuestion().length()>0) textQuestion.setText(question.getQuestion());
	        else textQuestion.setText(Game.getInstance().getLevel().getNumberOfSuccess() + "/" + Game.getInstance().getLevel().getSuccessRequired());
	        
	        // load the options (drawables to show)
	        AleatoryImageInFolderCtrl.getInstance().fill(question);
	        
			// ///////
			// TABLE
			// ///////
	        int numberRows = (int) Math.sqrt(question.getNumberOptions());
			// numberRows is the truncated square root of the option count and serves as both the
			// row and the column count, so 9 options give a 3x3 grid, and 10 options also give 3x3
			// with the tenth never drawn.
			TableLayout table = getView().findViewById(R.id.tableQuestions);

			// define the size of the images
	        DisplayMetrics metrics = new DisplayMetrics();
	        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
	        
			int height = metrics.heightPixels;
			int width = metrics.widthPixels;
			
			// The rows share two thirds of the screen height, so a 1920-pixel screen with 3 rows
			// gives (1920*2/3)/3 = 426 pixels per image.
			int heightImage = (height * 2 /3) / numberRows;
			
			// Now generate the table
            Context context = view.getContext();
			for (int i = 0; i < numberRows ; i++) {
				TableRow tr = new TableRow(context);
                TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT, numberRows);

				tr.setLayoutParams(tableRowParams);
		        tr.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.custom_border_selected));


		        
				for (int j = 0; j < numberRows; j++) {
					// Row-major index into the options: with 3 columns, row 1 column 2 is option
					// 5. The click handler reverses this.
					int rowColIndex = i* numberRows + j;
					Option option = question.getOptionById(rowColIndex);
					
					// load the image
					int identifier = getResources().getIdentifier(option.getText(), "drawable", getActivity().getPackageName());
					InputStream stream = getResources().openRawResource(identifier);
					ImageView imageView = new ImageView(context);
					imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
					try { stream.close(); } catch (IOException e) {}

					
					imageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1f));
					// Zero width with weight 1 splits the row evenly between its images at the
					// computed height; these params replace the ones set on the line above.
					imageView.setLayoutParams(new TableRow.LayoutParams(0, heightImage, 1f));
					imageView.setPadding(0, 5, 0, 5);
					imageView.setVisibility(View.VISIBLE);
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			        // The tag carries the option index so the listener knows which cell was
			        // tapped.
			        imageView.setTag(Integer.valueOf(rowColIndex));
			        
			        imageView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.custom_border_selected));

					// añadir listener
					imageView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int mSelected = ((Integer) v.getTag()).intValue();
							
							// The current question is read again at tap time, not captured from
							// the grid build.
							SearchImageQuestion currentQuestion = (SearchImageQuestion) Game.getInstance().getCurrentQuestion();
							Option currentOption = currentQuestion.getOptionById(mSelected);
							
							if(currentOption.isCorrect()) {
						        Sound.getInstance().playSound(Sound.AVSoundType.SUCCESS_OPTION);

								// For a correct answer the same drawable is decoded again and
								// passed to successOption, together with the string resource named
								// after the option text.
								int identifierInFolder = getResources().getIdentifier(currentOption.getText(), "drawable", getActivity().getPackageName());
								InputStream stream = getResources().openRawResource(identifierInFolder);
								Bitmap bitmapInFolder = BitmapFactory.decodeStream(stream);
								try { stream.close(); } catch (IOException e) {}

								int identifier = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(currentOption.getText(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
								String string = Configuration.getInstance().getActivityReferenceGame().getString(identifier);

								((QuestionActivity) getActivity()).successOption(true, string, bitmapInFolder, currentOption.getText());
							}
							else  {
								// table is [my_selection / numberRows][my_selection % numberRows]
								int row = mSelected / numberRows;
								// Index 5 in a 3-wide grid gives row 1, column 2, the cell whose
								// image becomes the cross; the null checks skip the swap if that
								// child is absent.
								int col = mSelected % numberRows; 
								
								TableRow tableRow = (TableRow)(((TableLayout)SearchImageFragment.this.getView().findViewById(R.id.tableQuestions))).getChildAt(row);
								if (tableRow != null) {
									ImageView imageView = (ImageView) tableRow.getChildAt(col);
									if (imageView != null) imageView.setImageResource(R.drawable.ic_aspa);
								}
								((QuestionActivity) getActivity()).failOption();
							}
						}
					});
					
					tr.addView(imageView, j);
				}
				
				table.addView(tr);
				
			}
			// Set only after the grid is built, since the tips are timed from here.
			startedAt = SystemClock.elapsedRealtime();
			
			// The tips are loaded last, so an exception earlier in this method leaves
			// answersInFile as it was.
			readQuestionsFile();
			
		} catch (Exception e) {
		   // Any failure while building the view is only logged, which leaves the screen partly
		   // built.
		   Log.i(Configuration.TAG, "SearchImageFragment - Unable to load......" + e.getMessage(), e);
		}
	}
	
     /** Method to call in order to show additional informations.<br>
	 *
	 * This method changes the texts and image in the tips
	 *
	 */
	@Override
	public void paintAdditionalInfo() {
		try {
			TextView textTipDescription = getView().findViewById(R.id.textTipDescription);

			// 0 --> 0-2.5
			// 1 --> 2.5-5
			// 2 --> 5-7.5
			// 3 --> 7.5-10
			// 4 --> 10-12.5
			
			int seconds = (int)(SystemClock.elapsedRealtime()-startedAt)/1000;
			// The elapsed time is taken in whole seconds and divided by 2.5, then truncated: 6400
			// ms gives 6 seconds and tip 2, and 12 seconds gives 4.8, which is tip 4. From 13
			// seconds the result is tip 5, which is out of range.
			int tip = (int) (seconds/secondsForEachTip);
			
			// Only a new tip within range repaints, so repeated calls within the same window do
			// nothing.
			if (tip != previousTip && tip < numberOfTips) {
				SearchImageQuestion currentQuestion = ((SearchImageQuestion) Game.getInstance().getCurrentQuestion());
				Option currentOption = currentQuestion.getCorrectOption();
				String[] listOfTips =  answersInFile.get(currentOption.getText());
				// A line of the answers file with fewer tips leaves the last one shown.
				if (listOfTips[tip] == null) return;
				
				Log.i(Configuration.TAG, currentOption.getText() + "-" + listOfTips);
				
				Log.i(Configuration.TAG, currentOption.getText() + "-" + listOfTips + "-" + tip + "-" + listOfTips[tip]);
				
				View tableButtons = getView().findViewById(R.id.tableButtons);
				rotateTableButtons(tableButtons);
				
				// The tip title comes from the string tip_<index> of the game activity, for
				// example tip_2.
				int identifier = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("tip_" + tip, "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
				textTipDescription.setText(Configuration.getInstance().getActivityReferenceGame().getString(identifier));
				
				String textTip  = listOfTips[tip];

				// if the text in file has the terminology #ST # it means that there is a reference
				// in strings.xml --> st_TEXTTIP_XYCODE
				if (textTip.startsWith("#ST#")) {
					String newKey = textTip.substring(4);
					newKey += currentOption.getText();
					
					Log.i(Configuration.TAG, "Searching in strings.xml --> " + newKey);
					int textId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(newKey, "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
					textTip = Configuration.getInstance().getActivityReferenceGame().getString(textId);
					Log.i(Configuration.TAG, "Found " + textTip );
				}
				
				// if the text in file has the terminology #STH# it means that there is a reference to a html text
				// in strings.xml --> TEXTTIP
				if (textTip.startsWith("#STH#")) {
					// Strips the prefix and looks up the lowercase form; if no such string exists,
					// the stripped text itself stays as the tip.
					textTip = textTip.substring(5);					
					String newKey = textTip.toLowerCase();
					
					Log.i(Configuration.TAG, "Searching in strings.xml --> " + newKey);
					int textId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(newKey, "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
					if (textId != 0) {
						textTip = Configuration.getInstance().getActivityReferenceGame().getString(textId);
					}
					Log.i(Configuration.TAG, "Found " + textTip );
				}

				ImageView imageView = getView().findViewById(R.id.imgTip);
				TextView  textView = getView().findViewById(R.id.txtTip);
				
				int textIdInDrawable   = Configuration.getInstance().getActivityReference().getResources().getIdentifier(textTip, "drawable", Configuration.getInstance().getActivityReference().getPackageName());
				int textIdInDrawable2 = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(textTip, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());
				
				
				// The tip text is tried as a drawable name in the game activity's package. A match
				// shows the image and hides the text view; otherwise the text is shown. Names
				// starting with flag are stretched to fill the view.
				if (textIdInDrawable2 != 0) {
					Log.i(Configuration.TAG, "Put image [" + textTip + "]--" + textIdInDrawable2);
					
					if (textTip.startsWith("flag")) imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					else imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					imageView.setImageResource(textIdInDrawable2);
					
					imageView.setVisibility(View.VISIBLE);
					textView.setVisibility(View.GONE);

				} else {
					Log.i(Configuration.TAG, "Put text " + textTip );
					textView.setText(textTip);
					
					imageView.setVisibility(View.GONE);
					textView.setVisibility(View.VISIBLE);
					
				}
				
				// Recorded only after painting; the early null return above skips this, so that
				// tip is checked again on the next call.
				previousTip = tip;
			}
			
		} catch (Exception e) {
		   // Failures, such as no entry for the correct answer, are only logged.
		   Log.i(Configuration.TAG, "Paint " + e);
		}
		
	}
	

	
	/**
	 * Process the answers file.<br>
	 * Each line holds an answer followed by its tips, separated by ';'.<br>
	 * Inside assests dir<br>
	 */
	private void readQuestionsFile() {

		// Starts from an empty map on each call, so a failed read keeps only the lines parsed
		// before the error.
		this.answersInFile = new HashMap<String,String[]>();
		BufferedReader in = null;
		int lineRead = 1;

		// leer el fichero
		try {
			String line;
			
			// Always reads the asset answers_search_player_0.cfg as UTF-8, through the
			// application's resources.
			Resources resources = Configuration.getInstance().getActivityReference().getApplicationContext().getResources();
			in = new BufferedReader(new InputStreamReader(resources.getAssets().open("answers_search_player_" + 0 + ".cfg"), Charset.forName("UTF-8")));
			
			// 1st line unuseful
			line = in.readLine();
			
			// The first data line is read before the do-while, which stops at end of file or at
			// the first empty line, so any lines after a blank one are ignored.
			line = in.readLine();
			do {

				// StringTokenizer skips empty fields, so "a;;b" yields a and b. The first token is
				// the key and the rest fill the tip slots in order.
				StringTokenizer tokens = new StringTokenizer(line, ";");
				
				try {
					String text = tokens.nextToken();
					String[] types = new String[numberOfTips];
					int i = 0;
					while (tokens.hasMoreTokens()) {
						String tipType = tokens.nextToken();
						// A sixth tip overflows the five-slot array, and the exception skips the
						// put, so that whole line is logged and dropped.
						types[i] = tipType;
						i++;
					}
					// A repeated answer text replaces the earlier line's tips.
					this.answersInFile.put(text, types);
					
				} catch (Exception e) {
					Log.e(Configuration.TAG, "Error Loading answers information in line:  " + lineRead + " content: " + line + "-->" + e.getMessage(), e);
				}
				// lineRead counts data lines from 1 and leaves out the skipped first line.
				lineRead++;
				line = in.readLine();
			} while (line != null && line.length() > 0);
		} catch (Exception e) {
			Log.e(Configuration.TAG, "Error Loading license information in line " + lineRead + " ...... " + e.getMessage(), e);
		} finally {
			if (in != null) try { in.close(); } catch (IOException e) {}
		}
	}
    

}
