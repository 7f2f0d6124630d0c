package es.av.quizPlatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import es.av.quizPlatform.util.Configuration;

/**
 * Drives the app as the Android host does: starts screens from Intents, lets background work
 * (AsyncTasks on their own threads, listeners posted to the main looper) finish, and reads what a
 * screen shows.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The platform's Configuration bound to a plain activity (as the screens and the game's
     * activity) and initialised, as the load does first.
     */
    public static void configure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Configuration.getInstance().setActivityReference(activity);
        Configuration.getInstance().setActivityReferenceGame(activity);
        Configuration.getInstance().init();
    }

    /** The records server (the in-memory Firestore stand-in) lives as long as the JVM: empty it. */
    public static void emptyRecordsServer() throws Exception {
        Field collections = FirebaseFirestore.class.getDeclaredField("collections");
        collections.setAccessible(true);
        ((Map<?, ?>) collections.get(FirebaseFirestore.getInstance())).clear();
    }

    /**
     * The launcher Intent, as the package manager gives it to the host. A launch is a fresh start:
     * background work an earlier test left (AsyncTasks run one at a time) ends first.
     */
    public static Intent launcherIntent() throws InterruptedException {
        AtomicBoolean ran = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> ran.set(true));
        waitUntil(ran::get, 30000);
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Starts (creates, starts, resumes) the activity the Intent names. */
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity(screen, intent).setup().get();
        return activity;
    }

    /** Runs the main looper while background work goes on, until the condition holds (bounded). */
    public static boolean waitUntil(BooleanSupplier condition, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the next Intent a screen starts; null if none comes in time. */
    public static Intent nextStarted(long maxMillis) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, maxMillis);
        return next[0];
    }

    /** Launches the app and lets the load finish: returns the screen it opens (started). */
    public static Activity launch() throws Exception {
        start(launcherIntent());
        return start(nextStarted(10000));
    }

    /** The texts of the visible TextViews (buttons included) under the view, one a line. */
    public static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
