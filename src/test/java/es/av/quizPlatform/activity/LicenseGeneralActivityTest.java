/*
 * Reaches the licences screen as a returning player would, menu then options then Licenses, and
 * checks that both of its lists show the entries of their string arrays and that tapping a licence
 * opens its URL.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LicenseGeneralActivityTest {

    @Test
    public void licencesFromTheOptionsListTheirNamesAndOpenTheirPages() throws Exception {
        // A seeded player makes launch land on the menu rather than the nickname screen.
        MenuJobsSupport.returningPlayer("es-77", "Striker");
        AppTestSupport.launch().findViewById(R.id.btnOption).performClick();
        AppTestSupport.start(AppTestSupport.nextStarted(5000)).findViewById(R.id.btnLicenses).performClick();
        LicenseGeneralActivity licences = AppTestSupport.start(AppTestSupport.nextStarted(5000));

        String[] names = licences.getResources().getStringArray(R.array.license_name_list);
        String[] urls = licences.getResources().getStringArray(R.array.license_url_list);
        ListView list = licences.findViewById(R.id.lvLicenses);
        // The expected text ends every entry with a newline, the form rows returns.
        assertEquals(String.join("\n", names) + "\n", MenuJobsSupport.rows(list));
        assertEquals(String.join("\n", licences.getResources().getStringArray(R.array.license_sound_list)) + "\n",
                MenuJobsSupport.rows(licences.findViewById(R.id.lvSoundLicenses)));

        // Names and URLs are matched by index: the second row must open the second URL.
        shadowOf(list).performItemClick(1);
        Intent view = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(urls[1], view.getDataString());
    }
}
