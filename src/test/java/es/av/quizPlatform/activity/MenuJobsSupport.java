package es.av.quizPlatform.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.ctrl.CloudFirestoreCtrl;
import es.av.quizPlatform.util.Configuration;

/** What the menu jobs' tests share: a returning player, the records server's players, list rows. */
final class MenuJobsSupport {

    private MenuJobsSupport() {
    }

    /** The SIM's country, from which the player's uid takes its prefix. */
    static void simCountry(String iso) {
        TelephonyManager telephony =
                (TelephonyManager) AppTestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso(iso);
    }

    /** A player that registered earlier on this device: the stored uid and nickname. */
    static void returningPlayer(String uid, String nickName) {
        AppTestSupport.app().getSharedPreferences(Configuration.SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE)
                .edit().putString(Configuration.CATALOG_UID, uid)
                .putString(Configuration.CATALOG_NICKNAME, nickName).commit();
    }

    /** Registers a player and its record on the server, as the game does (the game name is set). */
    static void registerPlayer(String uid, String nickName, int points) throws Exception {
        CloudFirestoreCtrl server = CloudFirestoreCtrl.getInstance();
        String game = Configuration.getInstance().getGameName();
        server.registerNickName(game, uid, nickName, null);
        assertTrue(AppTestSupport.waitUntil(() -> server.getErrorCodeRegisteringNickname() == 0, 10000));
        server.registerRecord(game, uid, nickName, points, CloudFirestoreCtrl.DEFAULT_TABLEBOARD_CLOUDFIRESTORE);
        assertTrue(AppTestSupport.waitUntil(() -> server.getErrorCodeRegisterRecord() == 0, 10000));
    }

    /** The rows the list shows, one a line, each row's texts separated by '|'. */
    static String rows(ListView list) {
        shadowOf(list).populateItems();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(AppTestSupport.visibleTexts(list.getChildAt(i)).trim().replace('\n', '|')).append('\n');
        }
        return rows.toString();
    }
}
