/*
 * Stand-in for Firebase Analytics, which can't be had here: it sends nothing anywhere and only
 * writes each screen reported to the log.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance = null;

    private FirebaseAnalytics() {
    }

    /** The context is not used (callers pass an Application that was never attached). */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i("FirebaseAnalytics", "Screen " + screenName);
    }
}
