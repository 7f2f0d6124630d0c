/*
 * Receives Firebase Cloud Messaging events: new registration tokens are only logged, and an
 * incoming message with a notification payload is shown again as a local notification on the
 * "messages" channel. onMessageReceived reads the title and body, creates the channel on Android 8
 * and later, builds and posts the notification, and logs instead of failing when any step throws.
 * The private getTittle and getBody helpers resolve string resources by key through getResourceId
 * and, for keys starting with "0", fill format placeholders from a '|'-separated default text.
 */
package es.av.quizPlatform.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.av.quizPlatform.activity.R;
import es.av.quizPlatform.util.Configuration;

import java.util.StringTokenizer;

public class AVFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Used both to create the channel and by the builder; the two ids must match for the
     * notification to land on the created channel.
     */
    private static final String CHANNEL_ID = "messages";

    @Override
    public void onNewToken(String token) {
        Log.i(Configuration.TAG, "AVFirebaseMessagingService onNewToken: " + token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(Configuration.TAG, "AVFirebaseMessagingService Waiting for debug");
        Log.i(Configuration.TAG, "AVFirebaseMessagingService Waiting for debug. attached");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try {
            Log.i(Configuration.TAG, "AVFirebaseMessagingService From: " + remoteMessage.getFrom());
            // getNotification() returns null for data-only messages, so this line throws a
            // NullPointerException and control jumps to the catch block without posting anything.
            String tittle = remoteMessage.getNotification().getTitle();
            String body =  remoteMessage.getNotification().getBody();
            Log.i(Configuration.TAG, "AVFirebaseMessagingService tittle: " + tittle);
            Log.i(Configuration.TAG, "AVFirebaseMessagingService body: " + body);

            // From Android 8 a notification needs a channel, or the system drops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(tittle)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_av_notification)
                    .build();
            // The fixed id 120 makes each new message replace the notification shown before it, so
            // at most one of these is visible at a time.
            NotificationManagerCompat.from(getApplicationContext()).notify(120, notification);

            Log.i(Configuration.TAG, "AVFirebaseMessagingService shown own screen!");
        } catch (Exception e) {
            // data-only messages carry no notification payload
            String notificationBody = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
            Log.i(Configuration.TAG, "AVFirebaseMessagingService Error Message Notification Body: " + notificationBody, e);
        }
    }

    private String getTittle(String titleLocalizationKey, String defaultTittle) {
        // getIdentifier yields 0 for an unknown name, and getString then throws
        // Resources.NotFoundException, which reaches the caller.
        String res = getString(getResourceId("notification_tittle_"+titleLocalizationKey, "string", getPackageName()));
        // For keys starting with "0" the resource is a format string; with defaultTittle "A|B|C"
        // only the first token "A" is inserted.
        if (titleLocalizationKey.startsWith("0")) {
            StringTokenizer stringTokenizer = new StringTokenizer(defaultTittle, "|");
            res = String.format(res, stringTokenizer.nextToken());
        }
        return res;
    }

    private String getBody(String bodyLocalizationKey, String defaultBody) {
        String res = getString(getResourceId("notification_body_"+bodyLocalizationKey, "string", getPackageName()));
        if (bodyLocalizationKey.startsWith("0")) {
            StringTokenizer stringTokenizer = new StringTokenizer(defaultBody, "|");
            // Skips the first token, which belongs to the title, and formats with the second and
            // third; "A|B|C" gives "B" and "C", while fewer than three tokens throws
            // NoSuchElementException.
            stringTokenizer.nextToken();
            res = String.format(res, stringTokenizer.nextToken(), stringTokenizer.nextToken());
        }
        return res;
    }

    private int getResourceId(String resourceName, String type, String packageName) {
        // -1 is returned only when getIdentifier throws; a name that is simply not found yields 0.
        int id = -1;
        try {
            id = getResources().getIdentifier(resourceName, type, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

}
