/*
 * Drives the options screen under Robolectric as a returning player would. Before each test a
 * player with uid es-77 and nickname Striker is seeded and the options are opened from the menu.
 * The tests then check what OK, Cancel, the language spinner and the two link buttons do to the
 * shared Configuration singleton and to the next launch of the app. State is read back both
 * through Configuration.getInstance() and through a fresh AppTestSupport.launch(), so a relaunch
 * shows which settings were kept and not only held in memory.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.util.Configuration;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {

    private ConfigurationActivity options;

    /** A returning player opens the options from the menu. */
    @Before
    public void openTheOptions() throws Exception {
        // A seeded player makes launch land on the menu instead of the nickname screen; the Cancel
        // test compares against these exact values.
        MenuJobsSupport.returningPlayer("es-77", "Striker");
        AppTestSupport.launch().findViewById(R.id.btnOption).performClick();
        // nextStarted waits up to 5000 ms for the intent the Options click queued, and start
        // brings that activity up.
        options = AppTestSupport.start(AppTestSupport.nextStarted(5000));
    }

    @Test
    public void okAppliesSoundOffAndANewNickname() throws Exception {
        Spinner languages = options.findViewById(R.id.spinnerLanguages);
        // Exactly two languages, English at position 0 and Spanish at 1; okWithLanguage relies on
        // these positions.
        assertEquals(2, languages.getCount());
        assertEquals(options.getString(R.string.language_en), languages.getItemAtPosition(0));
        assertEquals(options.getString(R.string.language_es), languages.getItemAtPosition(1));
        CheckBox sound = options.findViewById(R.id.enableSoundCheckBox);
        // Sound starts on, so one click on the box turns it off.
        assertTrue(sound.isChecked());

        sound.performClick();
        options.findViewById(R.id.resetNicknameCheckBox).performClick();
        options.findViewById(R.id.btnOk).performClick();

        assertEquals(options.getString(R.string.configuration_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(options.isFinishing());
        // Resetting the nickname clears it and gives the player a new uid, so the player is no
        // longer es-77.
        assertNull(Configuration.getInstance().getNickName());
        assertNotEquals("es-77", Configuration.getInstance().getUid());
        // After a restart: sound stays off, and the player is asked for a nickname again
        assertEquals(NickNameActivity.class, AppTestSupport.launch().getClass());
        // Read after the relaunch, so it checks the kept setting rather than only the value set by
        // OK.
        assertFalse(Configuration.getInstance().isSoundEnabled());
    }

    @Test
    public void cancelChangesNothing_linksOpenTheirPages() {
        // viewedUrl takes the started intent off the queue, so each call sees only its own
        // button's page.
        assertEquals("https://www.facebook.com/pages/Example-Quiz-Page/0000000000",
                viewedUrl(R.id.btnFacebook));
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                viewedUrl(R.id.btnMoreApp));

        // The same two toggles as in the OK test, then Cancel: neither may reach Configuration.
        options.findViewById(R.id.enableSoundCheckBox).performClick();
        options.findViewById(R.id.resetNicknameCheckBox).performClick();
        options.findViewById(R.id.btnCancel).performClick();

        assertTrue(options.isFinishing());
        assertTrue(Configuration.getInstance().isSoundEnabled());
        assertEquals("Striker", Configuration.getInstance().getNickName());
        assertEquals("es-77", Configuration.getInstance().getUid());
    }

    @Test
    public void espanolAndOkShowTheMenuInSpanish_englishComesBackTheSameWay() throws Exception {
        // Position 1 is Spanish; the relaunched menu must show Spanish strings, proving the locale
        // was applied and kept.
        Activity menu = okWithLanguage(1);
        assertEquals("Adivina el Futbolista", text(menu, R.id.tittleGame));
        assertEquals("Jugar", text(menu, R.id.btnStart));
        assertEquals("Quiz tradicional", text(menu, R.id.btnChooseLevel));

        menu.findViewById(R.id.btnOption).performClick();
        options = AppTestSupport.start(AppTestSupport.nextStarted(5000));
        // The reopened options preselect the saved language rather than defaulting to position 0.
        assertEquals(1, ((Spinner) options.findViewById(R.id.spinnerLanguages)).getSelectedItemPosition());
        menu = okWithLanguage(0);
        assertEquals("Guess the Football Player", text(menu, R.id.tittleGame));
        assertEquals("Play", text(menu, R.id.btnStart));
    }

    /** Chooses the language at the position, OK, and launches the app again: its menu. */
    private Activity okWithLanguage(int position) throws Exception {
        ((Spinner) options.findViewById(R.id.spinnerLanguages)).setSelection(position);
        // OK finishes the options; launch then builds a fresh menu, so its texts reflect the
        // chosen locale.
        options.findViewById(R.id.btnOk).performClick();
        return AppTestSupport.launch();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String viewedUrl(int button) {
        options.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off the application's queue of started
        // activities; it is null if the click started nothing.
        Intent view = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }
}
