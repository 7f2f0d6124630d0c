package es.av.quizPlatform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.activity.R;

/** J28: a push message reaches the service the manifest registers and is shown as notification 120. */
@RunWith(RobolectricTestRunner.class)
public class AVFirebaseMessagingServiceTest {

    @Test
    public void aMessageWithANotificationIsShownWithItsTitleAndBody() throws Exception {
        Intent push = pushIntent();
        push.putExtra("title", "New record");
        push.putExtra("body", "Striker9 beat your score");
        deliver(push);

        Notification shown = notifications().getNotification(120);
        assertNotNull(shown);
        assertEquals("New record", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Striker9 beat your score", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_av_notification, shown.getSmallIcon().getResId());
        // from Android 8 a notification shows only on a channel the app created
        assertTrue(AppTestSupport.app().getSystemService(NotificationManager.class).getNotificationChannels().stream()
                .anyMatch(channel -> channel.getId().equals(shown.getChannelId())));
    }

    @Test
    public void aDataOnlyMessageShowsNothing() throws Exception {
        deliver(pushIntent());

        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /** A push as the system hands it to the app: the messaging action, the sender in the extras. */
    private static Intent pushIntent() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.setPackage(AppTestSupport.app().getPackageName());
        push.putExtra("from", "/topics/records-player15");
        return push;
    }

    /** Starts the service that the manifest registers for the Intent, as the system does. */
    private static void deliver(Intent push) throws Exception {
        ResolveInfo target = AppTestSupport.app().getPackageManager().resolveService(push, 0);
        Class<? extends Service> service = Class.forName(target.serviceInfo.name).asSubclass(Service.class);
        Robolectric.buildService(service, push).create().startCommand(0, 1).destroy();
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
