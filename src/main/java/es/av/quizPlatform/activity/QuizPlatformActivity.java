/*
 * Base activity that reports each start and stop of the concrete screen to Firebase Analytics and
 * offers helpers that put a background, a string or a bitmap, found by resource name, into this
 * activity's views. The helpers resolve names against the game activity held by Configuration and
 * catch their own exceptions, so a missing name leaves the view as it was instead of crashing.
 */
package es.av.quizPlatform.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import es.av.quizPlatform.base.AnalyticsApplication;
import es.av.quizPlatform.util.Configuration;

import java.io.InputStream;

public abstract class QuizPlatformActivity extends Activity {

	public static String GA_EVENT_PUBLICITY = "PUBLICITY";

	/**
	 * The screen name is "Start-" plus the concrete subclass's canonical name, so each subclass is
	 * reported separately; analytics errors are logged, not thrown.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.i(Configuration.TAG, "QuizPlatformActivity onStart");

		try {

			AnalyticsApplication application = new AnalyticsApplication();

			FirebaseAnalytics mFirebaseAnalytics = application.getDefaultFirebaseAnalyticsTracker();

			mFirebaseAnalytics.setCurrentScreen(this, "Start-" + getClass().getCanonicalName(),
					null /* class override */);

		} catch (Exception ex) {
			Log.i(Configuration.TAG, "ANALYTICS ERROR - QuizPlatformActivity onStart" + ex,ex);
		}

	}

	/**
	 * Mirrors onStart with a "Stop-" prefix, so a screen's start and stop appear under two names.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Configuration.TAG, "QuizPlatformActivity onStop");

		try {

			AnalyticsApplication application = new AnalyticsApplication();

			FirebaseAnalytics mFirebaseAnalytics = application.getDefaultFirebaseAnalyticsTracker();

			mFirebaseAnalytics.setCurrentScreen(this, "Stop-" + getClass().getCanonicalName(),
					null /* class override */);

		} catch (Exception ex) {
			Log.i(Configuration.TAG, "ANALYTICS ERROR - QuizPlatformActivity onStop" + ex,ex);
		}

	}

	public void eventAnalytics(String label,String category,String description,Long value){

	}

	/**
	 * Same lookup as QuestionFragment.setBackground, but any failure, including a missing
	 * img_background, is swallowed.
	 */
	protected void setBackground(int layoutId) {
		try{
			View parentLayout = findViewById(layoutId);
			int imgAppId = Configuration.getInstance().getActivityReferenceGame()
					.getResources().getIdentifier("img_background",
							"drawable",
							Configuration.getInstance().getActivityReferenceGame()
									.getPackageName() );
			parentLayout
					.setBackgroundDrawable(Configuration
							.getInstance()
							.getActivityReferenceGame()
							.getResources()
							.getDrawable(imgAppId));
			parentLayout.invalidate();
		}catch (Exception ex){

		}


	}

	/**
	 * Returns the TextView after setting the string named stringName from the game activity's
	 * resources, or null when the name, the view or the lookup fails, so callers must check for
	 * null.
	 */
	protected TextView setTextFromGlobalActivityToImageView(String stringName,int textViewId){

		try{
			int resId = Configuration.getInstance().getActivityReferenceGame()
					.getResources().getIdentifier(stringName, "string",
							Configuration.getInstance().getActivityReferenceGame()
									.getPackageName());

			String text =Configuration.getInstance().getActivityReferenceGame().getString(resId);

			TextView txt = findViewById(textViewId);
			txt.setText(text);

			return txt;
		}catch (Exception ex){
			System.out.println("KK");

			return null;
		}
	}

	/**
	 * The drawable id is looked up in this activity's resources under the game activity's package
	 * name and decoded from its raw stream, which try-with-resources closes. A missing name throws
	 * at openRawResource and leaves the view unchanged; an undecodable stream gives a null bitmap,
	 * which clears the view.
	 */
	protected void setBitMapFromGlobalActivityToImageView(String stringName,int imageViewId){
		try{
			int imgAppId = getResources()
					.getIdentifier(stringName, "drawable",
							Configuration.getInstance().getActivityReferenceGame()
									.getPackageName());

			Bitmap imagen;
			try (InputStream stream = getResources().openRawResource(imgAppId)) {
				imagen =BitmapFactory.decodeStream(stream);
			}

			ImageView img = findViewById(imageViewId);
			img.setImageBitmap(imagen);

		}catch (Exception ex){
			System.out.println("KK");
		}
	}

}
