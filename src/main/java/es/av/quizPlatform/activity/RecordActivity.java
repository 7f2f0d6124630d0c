/*
 * Shows a leaderboard built from a score list, an error text and a bestRecords flag passed as
 * intent extras. onCreate only stores the extras and sets the layout. Each onResume may add an
 * AdMob banner once and then calls show, which fills the header, binds the scores through
 * RecordAdapter and wires the buttons. After binding, a posted task uses getBest to scroll to the
 * signed-in user's best ranking.
 */
package es.av.quizPlatform.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import es.av.quizPlatform.util.Configuration;
import es.mobile.games.remote.Score;

import java.util.ArrayList;

public class RecordActivity extends QuizPlatformActivity {
	
	private ArrayList<Score> scoreList = null;
	private String errorText = null;
	/**
	 * Null selects records mode, with the records title and no cancel button; any non-null value
	 * selects the end-of-game header.
	 */
	private Boolean records = null;
	/**
	 * onResume runs on every return to the foreground, so this flag stops a second AdView from
	 * being added to the same layout.
	 */
	private boolean isShowingAds = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		
		// Missing keys leave these fields null, which show treats as no list, no error and records
		// mode.
		scoreList = (ArrayList<Score>) bundle.get("scoreList");
		errorText = (String) bundle.get("errorText");
		records = (Boolean) bundle.get("bestRecords");
		
		setContentView(R.layout.dialog_records);
		setBackground(R.id.parentLayout);
		
	}
	
	protected void onResume() {
		super.onResume();
		LinearLayout publicity = findViewById(R.id.publicityLayout);
		// The banner is built only when the AdMob engine is configured; its unit id comes from the
		// game.admob.smart property.
		if (!isShowingAds && Configuration.PublicityEngine.ADMOB.equals(Configuration.getInstance().getPublicityEngine())) {
			Log.i(Configuration.TAG, "Invoking publicity");
			isShowingAds = true;
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Configuration.getInstance().getPropertyValue("game.admob.smart"));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			publicity.setBackgroundColor(Color.BLACK);
			publicity.addView(adView, lp);
			
			// Load failures reported to the listener are only logged, and exceptions thrown here
			// are caught, so the records are still shown below.
			try {
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
				adView.setAdListener(new AdListener() {
				    @Override
				    public void onAdClosed() {
				        super.onAdClosed();
				    }

				    @Override
				    public void onAdFailedToLoad(LoadAdError errorCode) {
				        super.onAdFailedToLoad(errorCode);
				        Log.i(Configuration.TAG, "onAdFailedToLoad " + errorCode);
				    }

				    @Override
				    public void onAdOpened() {
				        super.onAdOpened();
				    }

				    @Override
				    public void onAdLoaded() {
				        super.onAdLoaded();
				        Log.i(Configuration.TAG, "onAdLoaded");
				    }

				    @Override
				    public void onAdClicked() {
				        super.onAdClicked();
				    }

				    @Override
				    public void onAdImpression() {
				        super.onAdImpression();
				    }
				});

			} catch (Exception e) {
				Log.i(Configuration.TAG, "Error showing publicity " + e);
			}
		}
		publicity.invalidate();
		show(scoreList, errorText, records);
	}

	/**
	 * Returns the smallest ranking position among scores whose user id matches ignoring case, or
	 * -1 when none match; matches at positions 7 and 3 give 3. The result is a ranking value that
	 * show then uses as a list index.
	 */
	public int getBest(ArrayList<Score> values, String userId) {
		int responsePosition = -1;
		for (Score score : values) {
			if (score.getUserId().equalsIgnoreCase(userId)) {
				if (responsePosition == -1) {
					responsePosition = score.getPosition();
				} else if (score.getPosition() < responsePosition) {
					responsePosition = score.getPosition();
				}
			}
		}
		
		return responsePosition;
	}

	/**
	 * Any exception is logged and the rest of the setup is skipped, so a failure early on leaves
	 * the buttons without listeners.
	 */
	public void show(final ArrayList<Score> values, String errorTxt, Boolean records) {

		try {
			setTitle(getString(R.string.records));
			
			TextView title = findViewById(R.id.headerText);
			title.setText(records == null? getString(R.string.records):getString(R.string.end_game));
			
			final ListView listView = findViewById(R.id.listview);
			if (values != null) {
				Log.i(Configuration.TAG, "\t Records obtained: " + values.size());
				
				Score[] array = values.toArray(new Score[values.size()]);
				// With currentScore -1, the adapter's magenta highlight only matches a score of
				// -1, so the user's other rows are coloured red.
				RecordAdapter adapter = new RecordAdapter(this, array, -1, R.layout.row_record, R.id.position,
						R.id.nickname, R.id.score, R.id.iconCountry, R.drawable.ic_world, R.id.scoreDate);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				//Scroll to my records
				if (listView != null) {
					// Posted to the UI queue so that it runs after the adapter has been set and
					// the rows have been laid out.
					listView.post(new Runnable() {
					    @Override
					    public void run() {
					    	try {
					    		int bestPosition = getBest(values, Configuration.getInstance().getUid());
					    		// No user score scrolls to the end. A best position inside the
					    		// list scrolls there and hides the child at index size-1;
					    		// getChildAt counts only rows currently attached. Any exception is
					    		// just logged.
					    		if (bestPosition == -1)
					    			listView.smoothScrollToPosition(values.size() - 1);
					    		else if (bestPosition < values.size()) {
					    			listView.smoothScrollToPosition(bestPosition);
					    			//Hide the last one
					    			Log.i(Configuration.TAG, "Hiding the last one. Best " + bestPosition + " - " + values.size() + "-" + listView.getCount());
					    			listView.getChildAt(values.size() - 1).setVisibility(View.GONE);
					    		}
					    		else
					    			listView.smoothScrollToPosition(values.size() - 1);	
					    	}
					    	catch(Exception e) {
					    		Log.i(Configuration.TAG, "Error scrolling the records " + e);
					    	}
					    }
					});
				}
				
				
			}
			else {
				Log.i(Configuration.TAG, "\t Record list empty from server: ");
			}
			if (errorTxt != null) {
				listView.setVisibility(View.GONE);
				TextView error = findViewById(R.id.errorText);
				error.setVisibility(View.VISIBLE);
				error.setText(errorTxt);
			}

			Button buttonOk = findViewById(R.id.btnPlay);
			buttonOk.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});

			Button buttonCancel = findViewById(R.id.btnCancel);
			// Both buttons finish the activity; the cancel button is shown only when bestRecords
			// was supplied.
			if (records == null) {
				buttonCancel.setVisibility(View.GONE);
			} else {
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});
			}

		} catch (Exception e) {
			Log.e(Configuration.TAG, "ERROR " + e.getMessage());
		}
	}

}
