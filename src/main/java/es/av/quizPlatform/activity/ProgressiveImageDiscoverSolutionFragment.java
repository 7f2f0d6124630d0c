/*
 * Abstract base for question screens that reveal a picture gradually and show the solution as rows
 * of letter tiles. loadImage keeps the full bitmap and a blank copy of the same size. Each call to
 * paintAdditionalInfo copies one random tile of a 20 by 20 grid from the full image into the copy,
 * then shows the copy scaled to the display, so loadImage must run before it.
 * calculateSolutionSentence resolves the solution, splits it into up to three lines of at most 9
 * characters and records cumulative line ends in positionsSolutionsLines. paintOrderedWord reads
 * those ends and the orderedWord set by subclasses, draws one tile per character and attaches
 * handlerOrdered to the editable tiles.
 */
package es.av.quizPlatform.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

 /*
An image appears a little bit clearer each time it is painted, revealing a random tile.
Solution words are also shown.
 */

public abstract class ProgressiveImageDiscoverSolutionFragment extends QuestionFragment{

    /**
     * Number of tiles per side: 20 gives a grid of 400 tiles. Tiles are picked at random and may
     * repeat, so revealing the whole picture can take more than 400 paints.
     */
    protected int numberSplits= 20;
    /**
     * The mutable bitmap that collects the revealed tiles and is the one displayed. currentCanvas
     * draws on it.
     */
    protected Bitmap currentImage= null;
    protected Canvas currentCanvas= null;
    protected Bitmap fullImage= null;
    protected OrderedWord orderedWord;
    protected String completeSolutionWithSpaces;
    protected int[] positionsSolutionsLines= new int[]{0,0,0};
    protected    String  fileNameShowing;
    /**
     * Click handler for editable tiles. Subclasses set it before painting, otherwise those tiles
     * ignore clicks.
     */
    protected View.OnClickListener handlerOrdered = null;

    public static final int MAX_LENGTH_WORD_SOLUTION= 9;

    protected void printHeader(String header) {
        TextView lblHeader = getView().findViewById(R.id.lblHeader);
        // The level_descriptions string array is looked up by name in the game activity's package.
        int resourceLevelDescriptionId= Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
        String[] levelDescriptions= Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resourceLevelDescriptionId);
        String levelDescription= null;
        try{
            // Indexed by the current level id. A missing entry or any other failure leaves the
            // description null, and the header is then shown alone.
            levelDescription= levelDescriptions[GameOnePlayer.getInstance().getCurrentLevel().getId()];
        }
        catch (Exception e){
            //Con el catch para que no trace, cuando los readmes no esten bien informados y no haya descripciones para cada level
        }
        // For example, description "Easy" and header "Find it" give "Easy.Find it".
        lblHeader.setText ((levelDescription!=null?levelDescription+".":"")+(header!=null?header:""));
    }

    protected void printQuestion (String question) {
        TextView lblQuestion = getView().findViewById(R.id.lblQuestion);
        lblQuestion.setText (question);
        // The question text is set but kept hidden; the picture carries the question.
        lblQuestion.setVisibility(View.GONE);
    }

    protected void loadImage(String filename) {
        int resourceID= this.getResources().getIdentifier(filename, "drawable", getActivity().getPackageName());
        // An id of 0 means no drawable has that name. A toast is shown and fullImage and
        // currentImage are left as they were.
        if (resourceID==0){
            Toast.makeText(Configuration.getInstance().getActivityReference(), "Mal configurado 3 --> "+filename, Toast.LENGTH_SHORT).show();
            return;
        }
        InputStream stream= this.getResources().openRawResource(resourceID);
        fullImage= BitmapFactory.decodeStream(stream);
        try { stream.close(); } catch (IOException e) {}
        // The blank copy matches the full image's size, so tile coordinates are the same in both
        // bitmaps.
        currentImage = getMutable(Bitmap.createBitmap(fullImage.getWidth(),fullImage.getHeight(), Bitmap.Config.ARGB_8888));
        currentCanvas = new Canvas(currentImage);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setColor(Color.argb(0,255,255,255)); //Transparent
        Rect rect = new Rect (0, 0, currentImage.getWidth(), currentImage.getHeight());
        currentCanvas.drawRect(rect, paint);
    }

  
    /*
    Se admite por parámetro una sentencia con un parrafo. 
    Intentaremos cortar en un máximo de tres líneas.
    Cada línea intentará ir rellenándose con las palabras. 
    Una línea puede terminar siendo una palabra o varias; una palabra demasiado larga se corta a la longitud máxima
    */
   protected String calculateSolutionSentence(String solution){

        //Maybe using resources!:
        int resId= Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(solution, "string" , Configuration.getInstance().getActivityReferenceGame().getPackageName());
        // If a string resource with this name exists, its text becomes the solution; otherwise the
        // value is used literally.
        if (resId!=0){
            solution= Configuration.getInstance().getActivityReferenceGame().getString(resId);
        }

        //Store complete solutionSentence
        this.completeSolutionWithSpaces= solution;
        
        // The full text, with spaces, is kept first, then split into lines for display.
        return adjustSolution(solution);
    }

    /**
     * Fills three lines word by word, each at most 9 characters. Spaces inside a line are kept;
     * breaks between lines are dropped. For example, "EL GATO NEGRO SALTA" gives "EL GATO",
     * "NEGRO" and "SALTA", offsets 7, 12 and 17, and returns "EL GATONEGROSALTA".
     */
    private String adjustSolution (String solution){
        String[] currentLine= new String[] {"", "", ""}; // Creamos tres filas

        StringTokenizer st = new StringTokenizer (solution, " ");
        // An empty or all-space solution makes nextToken throw NoSuchElementException.
        String currentWord=st.nextToken();
        boolean last= false;
        int currentPos=0;
        while (! last){
            Log.i(Configuration.TAG, "Managing word " + currentWord);
            Log.i(Configuration.TAG, "\tCurrentLine " + currentLine[currentPos]+"-"+currentPos);

            // A word longer than the limit is cut to 9 characters on a line of its own, and any
            // words after it are dropped.
            if (currentWord.length()>MAX_LENGTH_WORD_SOLUTION && currentLine[currentPos].equals("")) {
                Log.i(Configuration.TAG, "\tCutting in " + MAX_LENGTH_WORD_SOLUTION + " and exiting");
                currentLine[currentPos]= currentWord.substring(0, MAX_LENGTH_WORD_SOLUTION);
                last=true;
                continue;
            }
            // An overflowing word is not consumed: it is retried on the next line. After the third
            // line every remaining word is dropped. A too-long word on a non-empty line first
            // moves to a fresh line and is cut there.
            if (isLineToLong(currentLine[currentPos].length(), currentWord)){
                Log.i(Configuration.TAG, "\tLine too long");
                currentPos++;
                if (currentPos>=3)
                    last=true;
                continue;
            }
            Log.i(Configuration.TAG, "\tIn the same line ");
            // The first word on a line goes in alone; later words are joined with one space.
            currentLine[currentPos] = currentLine[currentPos].equals("")? currentWord:currentLine[currentPos]+" "+currentWord;
            if (! st.hasMoreTokens()) {
                last= true;
            }
            else{
                currentWord=st.nextToken();
            }
        }
        positionsSolutionsLines[0]=currentLine[0].length();
        positionsSolutionsLines[1]=currentLine[0].length()+currentLine[1].length();
        positionsSolutionsLines[2]=currentLine[0].length()+currentLine[1].length()+currentLine[2].length();
        Log.i(Configuration.TAG, "Returning positions ...["+currentLine[0] + currentLine[1] + currentLine[2]+"]");
        return currentLine[0] + currentLine[1] + currentLine[2];
    }
    /**
     * Counts a separating space whenever the line already has text. For example, line "EL GATO"
     * (7) plus "NEGRO" gives 7 + 1 + 5 = 13, which is over 9.
     */
    private boolean isLineToLong(int length, String word){
        if (length!=0) // Para sumar uno cuando no estamos en un inicio
            length++;
        length= length + word.length();
        return length>MAX_LENGTH_WORD_SOLUTION;
    }

    /**
     * Rows 3 and 2 are hidden when their offsets equal the previous one, meaning the line is
     * empty; row 1 is always painted. Status 0 colours tiles yellow, 1 green and any other value
     * red.
     */
    protected void paintOrderedWord(int status){

        if (positionsSolutionsLines[2]!=positionsSolutionsLines[1] )
            paintOrderedWord(R.id.tableRowSolution3, positionsSolutionsLines[1], positionsSolutionsLines[2], status);
        else
            getView().findViewById(R.id.tableRowSolution3).setVisibility(View.GONE);

        if (positionsSolutionsLines[1]!=positionsSolutionsLines[0] ) {
            paintOrderedWord(R.id.tableRowSolution2, positionsSolutionsLines[0], positionsSolutionsLines[1], status);
        }
        else
            getView().findViewById(R.id.tableRowSolution2).setVisibility(View.GONE);

        paintOrderedWord(R.id.tableRowSolution1, 0, positionsSolutionsLines[0], status);
    }

    /**
     * Screen width in pixels split evenly; for example, 1080 px across 11 tiles gives 98 px per
     * tile.
     */
    protected int getSquareSize(int numNumbersHorizontaly) {
        WindowManager wm = (WindowManager) Configuration.getInstance().getActivityReference().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels= metrics.widthPixels;

        return widthPixels/ numNumbersHorizontaly;
    }

    /**
     * startPos and endPos are offsets into the joined solution and are used directly as
     * orderedWord indices. The row is cleared first, so repainting never duplicates tiles.
     */
    private void paintOrderedWord(int rowResourceID, int startPos, int endPos, int status) {
        
        TableRow rowOrdered = getView().findViewById(rowResourceID);
        rowOrdered.removeAllViews();
        LinearLayout rowLayout = new LinearLayout(Configuration.getInstance().getActivityReference());

        rowLayout.setWeightSum (endPos-startPos);
        float margin= TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        float marginAux= margin;
        float spaceBetweenWords= TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

        for (int posAux= startPos; posAux< endPos; posAux ++) {
            OrderedChar  orderedChar= orderedWord.getOrderedCharAt (posAux);
            
            // A space character gets no tile. Instead the next tile gets the 20 dp word gap as its
            // left margin in place of the usual 5 dp.
            if (' '==orderedChar.getOkCharacter()){
                //En un espacio no pintamos casilla; la siguiente letra llevará el margen mayor entre palabras
                marginAux= spaceBetweenWords;
                continue;
            }
            TextView currentTV = new TextView(Configuration.getInstance().getActivityReference());
            currentTV.setTag(orderedChar.getUid());
            currentTV.setGravity(Gravity.CENTER);

            // Tiles are sized for 11 per screen width, which leaves room for a 9-character line
            // plus margins.
            int size = this.getSquareSize(
                11);
            currentTV.setMinHeight (size);
            currentTV.setMinWidth(size);
            currentTV.setMaxHeight (size);
            currentTV.setMaxWidth(size);

            // Positions at or beyond getPosNumber14WithoutSpaces show the correct character, copy
            // it into the selection and cannot be clicked.
            if (posAux>=orderedWord.getPosNumber14WithoutSpaces()) {
                currentTV.setText("" + orderedChar.getOkCharacter());
                orderedChar.setSelectedCharacter(orderedChar.getOkCharacter());
                currentTV.setEnabled (false);
            }
            else if (orderedChar.isHidden()){
                currentTV.setText("_");
                currentTV.setEnabled (false);
            }
            else {
                // Editable tiles show the player's current selection and react through
                // handlerOrdered.
                currentTV.setEnabled (true);
                currentTV.setText("" + orderedChar.getSelectedCharacter());
                currentTV.setOnClickListener(handlerOrdered);
            }

            // Text size is half the tile size, in pixels.
            currentTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size/2);
            currentTV.setTextColor(Color.BLACK);
            int color = Color.RED;
            if (status == 0) {
                color = Color.YELLOW;
            } else if (status == 1) {
                color = Color.GREEN;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(5);
            shape.setStroke(1, Color.BLACK);


            currentTV.setBackgroundDrawable(shape);

            SpannableString ss = new SpannableString(currentTV.getText());
            // Every tile's text is one character long here, so the bold span covers the whole
            // text.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, 0);
            currentTV.setText(ss);

            // Every tile gets the same weight of 81, so tiles share the row evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 81);
            params.setMargins ((int) marginAux, 0, 0, 0);
            rowLayout.addView(currentTV, params);
            // The margin is reset after each tile, so only the tile right after a space keeps the
            // wider gap.
            marginAux= margin;
        }
        rowOrdered.addView(rowLayout);
        // Invalidates the parent layout so the rebuilt row is drawn.
        getView().findViewById(R.id.layoutParent).invalidate();
    }


    private Bitmap getCurrentImage(){
       
        // Random tile: column and row taken from the same random number
        int random= Util.random(numberSplits*numberSplits);
        // Column is the remainder and row the quotient of the draw. For example, 57 gives column
        // 17, row 2.
        int pos[]= new int[]{random % numberSplits, random / numberSplits};
        
        // Factor width and height 
        int width=fullImage.getWidth()/numberSplits,height=fullImage.getHeight()/numberSplits;
        // Tiles of the last column and row reach the edge, taking the rest of the division.
        int tileWidth= pos[0]==numberSplits-1? fullImage.getWidth()-pos[0]*width : width;
        int tileHeight= pos[1]==numberSplits-1? fullImage.getHeight()-pos[1]*height : height;

        int[] pixels= new int[tileWidth*tileHeight];
        // Copies only that tile's pixels. A tile revealed earlier is simply copied again.
        fullImage.getPixels(pixels, 0, tileWidth, pos[0]*width, pos[1]*height, tileWidth, tileHeight);
        currentImage.setPixels(pixels, 0, tileWidth, pos[0]*width, pos[1]*height, tileWidth, tileHeight);

        return currentImage;
    }


    @Override
    public void paintAdditionalInfo(){
        // Each call reveals one more tile, so the picture clears with every repaint.
        try{
            ImageView flag= this.getView().findViewById(R.id.imgQuestion);
            Display display = Configuration.getInstance().getActivityReference().getWindowManager().getDefaultDisplay();
            int widthDisplay = display.getWidth();
            // 200 px of display height are kept free for the rest of the screen.
            int heightDisplay = display.getHeight()-200;
            Bitmap b= getCurrentImage();

            double ratioPicture;
            // A portrait image fits the height, anything else fits the width. For example, 600x900
            // on a display with 1600 px of usable height gets 1066 px of width.
            if (b.getWidth()< b.getHeight()){
                //Portrait
                ratioPicture= ((double)b.getWidth())/((double)b.getHeight());
                flag.getLayoutParams().height= heightDisplay;
                flag.getLayoutParams().width= (int) (heightDisplay*ratioPicture);
            }
            else {
                ratioPicture= ((double)b.getHeight())/((double)b.getWidth());
                flag.getLayoutParams().width= widthDisplay;
                flag.getLayoutParams().height= (int) (widthDisplay*ratioPicture);
            }

            flag.setImageBitmap(b);
            flag.invalidate();
        }
        catch (Exception e){
            System.out.println("EX"+e.getMessage());
            Log.i(Configuration.TAG, "Exception painting flag "+e);
            return;
        }

        try{
            // The vowel and consonant buttons are raised above the resized image so the image
            // cannot cover them.
            this.getView().findViewById(R.id.layoutButtonsVowelsConsonants).bringToFront();
        }
        catch (Exception e){
            // Errors bringing the buttons to front are ignored
        }
    }
   
}
