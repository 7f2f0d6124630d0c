/*
 * Robolectric tests of the records screen reached from the menu's score button. Setup empties the
 * records server, makes "es-77" the returning player, launches the menu and then registers scores
 * for a rival and for that player. One test follows the button to the records list and checks its
 * order, flags and highlighting. The other removes the network and expects a toast and no
 * navigation.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import es.av.quizPlatform.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private MenuActivity menu;

    /** The player (Spain) and a rival (USA) have both played. */
    @Before
    public void twoPlayersWithRecords() throws Exception {
        // The server is emptied before anything is registered, so the two scores below are the
        // first rows the list shows.
        AppTestSupport.emptyRecordsServer();
        MenuJobsSupport.returningPlayer("es-77", "Striker");
        menu = (MenuActivity) AppTestSupport.launch();
        MenuJobsSupport.registerPlayer("us-1", "Rival", 500);
        MenuJobsSupport.registerPlayer("es-77", "Striker", 300);
    }

    @Test
    public void recordsListsTheScoresHighestFirstWithThePlayersRowMarked() throws Exception {
        menu.findViewById(R.id.btnScore).performClick();
        Intent records = AppTestSupport.nextStarted(10000);
        RecordActivity screen = AppTestSupport.start(records);

        ListView list = screen.findViewById(R.id.listview);
        // Rows print the date of play as yyyy.MM.dd, and both scores were registered during this
        // run, so both rows expect today's date.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertTrue(MenuJobsSupport.rows(list).startsWith(
                "1|Rival|500|" + today + "\n2|Striker|300|" + today + "\n"));
        assertEquals(R.drawable.flag_us, flagOfRow(list, 0));
        assertEquals(R.drawable.flag_es, flagOfRow(list, 1));
        // Row 1 is "Striker", the returning player set up as "es-77", so only that row carries the
        // red background while the rival's row 0 has none.
        assertEquals(Color.RED, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        assertNull(list.getChildAt(0).getBackground());
    }

    @Test
    public void recordsWithoutNetworkToastsTheConnectionError() {
        ConnectivityManager network = (ConnectivityManager) AppTestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection when the score button is pressed.
        shadowOf(network).setActiveNetworkInfo(null);

        menu.findViewById(R.id.btnScore).performClick();

        assertEquals(menu.getString(R.string.error_general_connection), ShadowToast.getTextOfLatestToast());
        // An empty started-activity queue shows the click stopped at the toast and never opened
        // the records screen.
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    /**
     * Returns the drawable resource id that Robolectric recorded for the flag icon of a laid-out
     * row, so it can be compared directly with R.drawable ids.
     */
    private static int flagOfRow(ListView list, int row) {
        ImageView flag = list.getChildAt(row).findViewById(R.id.iconCountry);
        return shadowOf(flag.getDrawable()).getCreatedFromResId();
    }
}
