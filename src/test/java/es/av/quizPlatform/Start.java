package es.av.quizPlatform;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as the Android host does it: takes the launcher Intent from the package manager,
 * starts that activity, lets its work finish, follows each Intent a screen starts, and prints each
 * screen it reaches with its visible texts. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = AppTestSupport.launcherIntent();
        while (intent != null) {
            Activity activity = AppTestSupport.start(intent);
            intent = AppTestSupport.nextStarted(5000);
            System.out.println("== " + activity.getClass().getName() + "\n"
                    + AppTestSupport.visibleTexts(activity.getWindow().getDecorView()));
        }
    }
}
