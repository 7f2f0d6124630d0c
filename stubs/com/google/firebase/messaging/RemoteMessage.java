/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, which can't be had here: a push message
 * built from a Bundle with plain keys: "from" (the sender or topic), "title" and "body" (the
 * notification; the message has one when either key is present).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    /** The notification, or null for a data-only message. */
    public Notification getNotification() {
        if (!bundle.containsKey(KEY_TITLE) && !bundle.containsKey(KEY_BODY)) {
            return null;
        }
        return new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
