/*
 * Turns each Score into a leaderboard row showing rank, alias, score, an optional date and a
 * country flag. getView inflates a fresh row on every call, so no rows are recycled. It highlights
 * the signed-in user's rows and records the first such adapter position it renders in
 * firstPosOfUser. The row layout and all view ids come from the constructor, so the caller chooses
 * the row design.
 */
package es.av.quizPlatform.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.UtilView;
import es.mobile.games.remote.Score;

/**
 * Adapter to show the records
 */
public class RecordAdapter extends ArrayAdapter<Score>
{

    private final Context context;
    private final Score[] values;

    private final int idLayoutRowRecord;
    private final int idTextViewIdPosition;
    private final int idTextViewNickname;
    private final int idTextViewScore;
    private final int idImageViewIconCountry;
    private final int idDrawableIconWorld;
    private final int idTextViewScoreDate;
    /**
     * A user row whose score equals this value turns magenta instead of red.
     */
    private final int currentScore;
    /**
     * Filled lazily in getView, so it stays -1 until a user row has been rendered and then keeps
     * the first one rendered.
     */
    public int firstPosOfUser = -1;

    public RecordAdapter(Context context, Score[] values, int currentScore,
			 int idLayoutRowRecord, int idTextViewIdPosition, int idTextViewNickname,
			 int idTextViewScore, int idImageViewIconCountry, int idDrawableIconWorld, int idTextViewScoreDate)
    {
	super(context, idLayoutRowRecord, values);
	this.context = context;
	this.values = values;
	this.currentScore = currentScore;
	this.idLayoutRowRecord = idLayoutRowRecord;
	this.idTextViewIdPosition = idTextViewIdPosition;
	this.idTextViewNickname = idTextViewNickname;
	this.idTextViewScore = idTextViewScore;
	this.idImageViewIconCountry = idImageViewIconCountry;
	this.idDrawableIconWorld = idDrawableIconWorld;
	this.idTextViewScoreDate = idTextViewScoreDate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// convertView is ignored, so every call inflates a new row.
	View rowView = inflater.inflate(idLayoutRowRecord, parent, false);

	// Change icon and text
	UtilView.insertDrawableInImage(R.id.iconCountry, UtilView.ICON_SMALL, null);
	Score obj = values[position];
	//Mark it if it is from the logged user
	if (obj.getUserId().equalsIgnoreCase(Configuration.getInstance().getUid())) {
		Log.i(Configuration.TAG,"Record found from user. Position[" + obj.getPosition() + "] Score[" + obj.getScore() + "]");
		if (firstPosOfUser == -1) {
			firstPosOfUser = position;
		}
		if (currentScore == obj.getScore()) {
			rowView.setBackgroundColor(Color.MAGENTA);
		}
		else {
			rowView.setBackgroundColor(Color.RED);
		}
		rowView.bringToFront();
		rowView.requestFocus();
		rowView.setSelected(true);
	}
	// Set the text for the position of the record
	TextView textViewPosition = rowView.findViewById(idTextViewIdPosition);
	//Set "--" if the position is just past the listed ones => out
	int elements = Integer.valueOf(Configuration.getInstance().getPropertyValue("game.records.numberList", "100"));
	if ((elements + 1) ==  obj.getPosition()) {
		textViewPosition.setText("--");
	}
	else {
		textViewPosition.setText(obj.getPosition().toString());
	}
	
	// Set the text for the name of the record
	TextView textViewName = rowView.findViewById(idTextViewNickname);
	textViewName.setText(obj.getAlias());
	// Set the text for the score of the record
	TextView textViewScore = rowView.findViewById(idTextViewScore);
	textViewScore.setText(obj.getScore().toString());

        // Set the text for the date
	if (idTextViewScoreDate != -1) {
	    TextView textViewScoreDate = rowView.findViewById(idTextViewScoreDate);
	    if (obj.getDate() != null)
	    	textViewScoreDate.setText(obj.getDate().toString().substring(0, 10));
	}
	
	// Change icon of records
	ImageView imageView = rowView.findViewById(idImageViewIconCountry);
	String countryUid = obj.getCountryUid();
	if (countryUid != null) {
	    String uriIconRecord = "flag_" + countryUid;
	    // getIdentifier returns 0 when no drawable has that name, so the lookup is retried with
	    // the id lowercased and then falls back to the world icon; "ES" tries flag_ES, then
	    // flag_es.
	    int countryResId = rowView.getResources().getIdentifier(uriIconRecord, "drawable", context.getPackageName());
	    if (countryResId == 0) {
	    	countryUid = countryUid.toLowerCase();
	    	uriIconRecord = "flag_" + countryUid;
	    	countryResId = rowView.getResources().getIdentifier(uriIconRecord, "drawable", context.getPackageName());
	    }
	    if (countryResId != 0) {
		imageView.setImageResource(countryResId);
	    } else {
		imageView.setImageResource(idDrawableIconWorld);
	    }
	} else {
	    imageView.setImageResource(idDrawableIconWorld);
	}

	return rowView;
    }
}
