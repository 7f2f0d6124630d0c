/*
 * Covers the nickname screen a new install reaches, with an emptied records server, a Spanish SIM
 * and one rival already holding a 500-point record. Before each test the load screen's next intent
 * is captured, the rival is registered, and only then is the nickname screen started from that
 * intent, so its record list can contain the rival. The tests check the record rows and country
 * flag, that a free nickname is stored and leads to the menu, and the errors for empty, too short,
 * too long and taken names. They also check the Later button, and that the nickname is kept
 * locally when the cloud store is disabled.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.util.Configuration;

@RunWith(RobolectricTestRunner.class)
public class NickNameActivityTest {

    private NickNameActivity screen;

    /** A new install in Spain, while another player already holds a record. */
    @Before
    public void reachTheNicknameScreen() throws Exception {
        AppTestSupport.emptyRecordsServer();
        // The SIM country decides the flag shown and the prefix of the new player's uid.
        MenuJobsSupport.simCountry("es");
        AppTestSupport.start(AppTestSupport.launcherIntent());
        Intent next = AppTestSupport.nextStarted(10000);
        // Registered after the load has chosen the nickname screen but before that screen exists,
        // so its record list can find the rival.
        MenuJobsSupport.registerPlayer("us-1", "Rival", 500);
        screen = AppTestSupport.start(next);
    }

    @Test
    public void showsTheRecordsAndTheFlagAndRegistersAFreeNickname() throws Exception {
        ListView records = screen.findViewById(R.id.listViewRecords);
        // The adapter arrives asynchronously, so the test polls for up to 5 s before reading rows.
        assertTrue(AppTestSupport.waitUntil(() -> records.getAdapter() != null, 5000));
        // The first row reads rank, nickname and points, followed by whatever further cells the
        // row shows.
        assertTrue(MenuJobsSupport.rows(records).startsWith("1|Rival|500|"));
        // getCreatedFromResId tells which drawable resource the flag image was loaded from.
        assertEquals(R.drawable.flag_es,
                shadowOf(((ImageView) screen.findViewById(R.id.imgCountry)).getDrawable()).getCreatedFromResId());

        ((EditText) screen.findViewById(R.id.nickname)).setText("Striker");
        screen.findViewById(R.id.btnNow).performClick();

        Intent menu = AppTestSupport.nextStarted(10000);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // A successful registration both opens the menu and finishes the nickname screen.
        assertTrue(screen.isFinishing());
        // After a restart the load goes straight to the menu, under the stored nickname
        assertEquals(MenuActivity.class, AppTestSupport.launch().getClass());
        assertEquals("Striker", Configuration.getInstance().getNickName());
    }

    @Test
    public void nowRefusesEmptyShortLongAndTakenNicknames_laterOpensTheMenu() throws Exception {
        // "Abcd" (4 letters) and "Abcdefghijklm" (13 letters) are refused while "Striker" (7) is
        // accepted, so the accepted length lies between 5 and 12.
        assertEquals(screen.getString(R.string.error_empty_nickname), errorFor(""));
        assertEquals(screen.getString(R.string.error_length_nickname), errorFor("Abcd"));
        assertEquals(screen.getString(R.string.error_length_nickname), errorFor("Abcdefghijklm"));
        // "Rival" passes the local checks; its error arrives only after the server answers, so the
        // return value is ignored and the field's error is polled for up to 10 s.
        errorFor("Rival");
        EditText field = screen.findViewById(R.id.nickname);
        assertTrue(AppTestSupport.waitUntil(() -> screen.getString(R.string.error_nickname_code_2)
                .equals(String.valueOf(field.getError())), 10000));
        // None of the refused names started an activity.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());

        // Later opens the menu without storing any nickname.
        screen.findViewById(R.id.btnLater).performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(AppTestSupport.app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(Configuration.getInstance().getNickName());
    }

    // With the records server off there is nothing to register in: the nickname is kept here
    @Test
    public void nowWithTheCloudStoreOffKeepsTheNicknameAndOpensTheMenu() throws Exception {
        // The property is switched at runtime for this test only, before Now is pressed.
        Configuration.getInstance().replacePropertyValue("game.cloudFireStore", "false");
        ((EditText) screen.findViewById(R.id.nickname)).setText("Striker");
        screen.findViewById(R.id.btnNow).performClick();

        assertEquals(MenuActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertEquals("Striker", Configuration.getInstance().getNickName());
    }

    /**
     * Clears the previous error first, so an error left over from an earlier call cannot pass as
     * this input's result; returns null when the click sets no error.
     */
    private String errorFor(String nickName) {
        EditText field = screen.findViewById(R.id.nickname);
        field.setError(null);
        field.setText(nickName);
        screen.findViewById(R.id.btnNow).performClick();
        return field.getError() == null ? null : field.getError().toString();
    }
}
