/*
 * Shows one level's progress header and a three-column grid with the image of each question in
 * that level. The level number is read from the launching intent in onCreate, and onResume
 * rebuilds both the header and the grid, so progress made in the question screen appears on
 * return. Passed questions are drawn grey and half transparent. Tapping an image makes that
 * question the game's current question and opens QuestionActivity with its id. Both builders catch
 * any exception and only log it, so a failing resource leaves part of the screen unfilled.
 */
package es.av.quizPlatform.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.QuestionList;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;

import java.io.InputStream;

/**
 * Level overview: displays a grid with all the images in a level and, also, displays the data.
 */
public class LevelDetailActivity extends QuizPlatformActivity {
	/**
	 * Data: level identifier.
	 */
	public static final String BUNDLE_LEVEL_PRESSED = "LEVEL_PRESSED";
	
	
	/**
	 * Stays -1 when the intent carries no extras or no BUNDLE_LEVEL_PRESSED key.
	 */
	private int levelPressed = -1;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Configuration.TAG, "LevelDetailActivity onCreate");
        
        // Extracts extra information to display in the activity
        Bundle extras = getIntent().getExtras();
	    if (extras != null && extras.containsKey(BUNDLE_LEVEL_PRESSED)) {
	    	levelPressed = extras.getInt(BUNDLE_LEVEL_PRESSED);
        }
	    
	    Log.i(Configuration.TAG, "LevelDetailActivity. Level " + levelPressed);
	    setContentView(R.layout.activity_level_detail);
	    setBackground(R.id.parentLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(Configuration.TAG, "LevelDetailActivity onResume");
        
        // Runs on every resume, not only after creation, so the header and grid reflect any
        // question solved in the meantime.
        updateHeader();
        fillLevel();
    }
    
    private void updateHeader() {
    	try {
	    	 // Set icon level
	     	ImageView iconLevelDescription = findViewById(R.id.iconLevelDescription);
	     	// getIdentifier returns 0 when no drawable named level_<n> exists; the check below
	     	// then keeps the icon set in the layout.
	     	int imageId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_" + levelPressed, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());
	     	if (imageId >0) {
	     		iconLevelDescription.setImageResource(imageId);
	     	}
	     	
	     	// Level label
	     	String levelLable = String.format(Configuration.getInstance().getActivityReference().getString(R.string.level_current), ""+levelPressed);
	     	TextView lblLevel = findViewById(R.id.lblDescription);
	     	
	     	int resourceId = 0;
	     	// If DEFAULT (or not set) loads the key "level_descriptions"
	     	if ("DEFAULT".equalsIgnoreCase(Game.getInstance().getLevelDescriptions()) || Game.getInstance().getLevelDescriptions() ==null ) {
	     		resourceId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
	     	}
	     	else {
	     		resourceId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions_" + Game.getInstance().getLevelDescriptions(), "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
	     	}
	     	// The array is indexed by level number, so entry 0 describes level 0; a level past the
	     	// end of the array throws, and the catch below skips the rest of the header.
	     	String descriptionLevel = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resourceId)[levelPressed];
	     	lblLevel.setText(descriptionLevel);
	     	
	     	// Images in level 
	     	ProgressBar pb = findViewById(R.id.pbImagesPassed);
	     	TextView tp = findViewById(R.id.txtImagesPassed);
	     	
	     	// Both counts are floats so that the division below is not integer division.
	     	float imagesPassed = Configuration.getInstance().getTraditionalQuizImagesInLevel(levelPressed);
	     	float totalImagesInLevel = QuestionsCtrl.getInstance().getNumberQuestionsInLevel(Long.valueOf(levelPressed));
	     	
	     	// Example: 4 passed out of 12 gives 0.333 * 100 = 33.3, which truncates to 33; a level
	     	// with no questions gives 0/0 = NaN, which casts to 0.
	     	int percentage = (int)((imagesPassed / totalImagesInLevel)*100);
	     	
	     	pb.setProgress(percentage);
	     	tp.setText(percentage + "%");	
	     	
	     	// The progress % + label assing points
	     	TextView tv = findViewById(R.id.lblPoints);		
	 		// Shows the raw counts, e.g. "4 /  12".
	 		tv.setText((int)imagesPassed + " /  " + (int)totalImagesInLevel); 		
    	}
    	catch (Exception e) {
    		// Any failure stops the remaining header steps and is only logged.
    		Log.i(Configuration.TAG, "LevelDetailActivity. Unable to fill header " + e);
    	}
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        Log.i(Configuration.TAG, "LevelDetailActivity onStart");
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(Configuration.TAG, "LevelDetailActivity onRestart");
    }
    
    /**
     * Builds layout
     */
    private void fillLevel() {
    	try {
	    	// Gets all questions in level
	    	QuestionList allLevelQuestions = QuestionsCtrl.getInstance().getAllQuestionsInLevel(Long.valueOf(levelPressed));
	    	final int columns = 3;
	    	
	    	// Ceiling division: 7 questions give 7 / 3 = 2 rows, plus 1 for the remainder, so 3
	    	// rows; the last row then has one image and two empty cells.
	    	int numberRows = allLevelQuestions.size() / columns;
	    	if ((allLevelQuestions.size() % columns) > 0) {
	    		numberRows++;
	    	}
	    	   	
	    	// Gets size of screen
	    	DisplayMetrics displaymetrics = new DisplayMetrics();
	    	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    	int height = displaymetrics.heightPixels;
	    	int width = displaymetrics.widthPixels;
	    	
	    	// Each row is one third of two thirds of the screen height, e.g. a 1920-pixel screen
	    	// gives 1280 / 3 = 426 pixels.
	    	int imageHeight = ((height *2)/3) / 3;
	    	
	    	// Removes previous views from the tableLayout
	    	TableLayout tableQuestions = findViewById(R.id.tableQuestions);
	    	// Clears the rows from an earlier onResume so the grid is not appended a second time.
	    	tableQuestions.removeAllViewsInLayout();
	    	
	    	// Builds the layout: questions printed in rows of 3 columns.
	    	// For each question we have an image (that works like a button)
	    	for(int i=0; i< numberRows; i++) {	    		
		    	TableRow newRow = new TableRow(this);
		    	newRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 3f));
		    	newRow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.custom_border_selected));
		    	
		    	for (int k=0; k < columns; k++) {
		    		int position = (i*columns) + k;
			    	
		    		// Image with each question
		    		ImageView imageview = new ImageView(this);
		    		
		    		// The last row may have empty cells: only fill the cells with a question
		    		if (position < allLevelQuestions.size()) {
		    			Question question = allLevelQuestions.get(position);
			    		
			    		String image = null;
			    		
			    		// Get the image file name for Search or Progressive Image Hangman images
			    		if (question instanceof ProgressiveImageHangmanQuestion) {
			    			image = (((ProgressiveImageHangmanQuestion) question).getImage());
			    		}
			    		else if (question instanceof SearchImageQuestion) {
			    			image = (((SearchImageQuestion) question).getPrefix());
			    		}
			    		
			    		// Set the image 
			    		int imageId = getResources().getIdentifier(image,"drawable" , getPackageName());
			    		// try-with-resources closes the raw stream after decoding; an id of 0
			    		// makes openRawResource throw, which ends the whole grid in the outer
			    		// catch.
			    		try (InputStream stream = getResources().openRawResource(imageId)) {
			    			imageview.setImageBitmap(BitmapFactory.decodeStream(stream));
			    		}
			    		
			    		imageview.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1f));
			    		// This replaces the previous parameters: width 0 with weight 1 splits the
			    		// row evenly among the three cells, and the height is fixed to
			    		// imageHeight.
			    		imageview.setLayoutParams(new TableRow.LayoutParams(0, imageHeight, 1f));
			    		imageview.setPadding(0, 5, 0, 5);
			    		imageview.setVisibility(View.VISIBLE);
			    		imageview.setScaleType(ImageView.ScaleType.FIT_CENTER);
			    		
			    		// For clicking on the question/image: use this attribute
			    		imageview.setTag(question.getId());
			    		
			    		// A passed question is shown with saturation 0 (greyscale) and alpha 128
			    		// out of 255, about half opacity.
			    		if (Configuration.getInstance().isTraditionalQuizImagePassed(levelPressed, question.getId())) {
			    			
			    			ColorMatrix matrix = new ColorMatrix();
			    			matrix.setSaturation(0);

			    			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			    			imageview.setColorFilter(filter);
			    			
			    			imageview.setImageAlpha(128);
			    		}
			    		
			    		imageview.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.custom_border_selected));
			    			
			    		// For clicking on the question-image
			    		imageview.setOnClickListener(new View.OnClickListener() {
			    			@Override
			    			public void onClick(View v) {
			    				Log.i(Configuration.TAG, "Pressed id "+ v.getTag());
			    				
			    				// The tag holds the question id set when the cell was built; the
			    				// question is looked up again by that id and stored in Game as the
			    				// current question before launching.
			    				Question question = QuestionsCtrl.getInstance().getQuestionById((Integer)v.getTag());
			    				Game.getInstance().setCurrentQuestion(question);
			    				
			    				// Prepare data to call the Question activity
			    		    	Intent intent2 = new Intent(getApplicationContext(), QuestionActivity.class);
			    				Bundle bundle = new Bundle();
				    			int idImage = (Integer)v.getTag();
				    			// The same id goes to QuestionActivity as BUNDLE_IMAGE_FORCED.
				    			bundle.putInt(QuestionActivity.BUNDLE_IMAGE_FORCED, idImage);
				    			intent2.putExtras(bundle);
			    		    	startActivity(intent2);	
			    			}
			    		});
		    		}
		    		
		    		// Inserting at index k keeps the cells in column order within the row.
		    		newRow.addView(imageview, k);
		    	}
		
		    	tableQuestions.addView(newRow);
	    	}
    	}
    	catch (Exception e) {
    		Log.i(Configuration.TAG, "LevelDetailActivity. Unable to fill level " + e);
    	}
   	}
    
 
}
