package es.av.quizPlatform.base;

import android.app.Application;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import es.av.quizPlatform.util.Configuration;

public class AnalyticsApplication extends Application {
	
	private FirebaseAnalytics mFirebaseAnalytics = null;
	
	public AnalyticsApplication() {
		
	}
	
	
	/**
	 * 
	 * Synchronized version in order to have a single Firebase Analytics object at the
	 * same time
	 * 
	 * @return the shared Firebase Analytics instance
	 */
	public synchronized FirebaseAnalytics getDefaultFirebaseAnalyticsTracker() {
		Log.i(Configuration.TAG, "Firebase ANALYTICS 1");
		// Created lazily on the first call. The lock keeps two concurrent first calls from each
		// creating an instance.
		if (mFirebaseAnalytics == null) {
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}
		
		return mFirebaseAnalytics;
	}
}
