/*
 * Stand-in for Firebase Cloud Messaging, which can't be had here: there is no server, so a topic
 * subscription only succeeds and is logged (a push reaches FirebaseMessagingService as an Intent).
 */
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance = null;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "Subscribed to " + topic);
        return Tasks.forResult(null);
    }
}
