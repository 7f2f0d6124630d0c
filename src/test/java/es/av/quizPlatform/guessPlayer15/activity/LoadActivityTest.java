/*
 * Starts the launcher Intent through AppTestSupport, waits up to 10000 ms for the next activity it
 * starts, then checks the target and the state left behind. On a fresh install it must open
 * NickNameActivity, after setting up guessPlayer15 with three levels and questions ready to deal.
 * With a nickname already stored in the private preferences it must open MenuActivity, and
 * Configuration must give that nickname.
 */
package es.av.quizPlatform.guessPlayer15.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.activity.MenuActivity;
import es.av.quizPlatform.activity.NickNameActivity;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;

/** J1: the launcher loads the game and opens the nickname screen, or the menu once a nickname is stored. */
@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @Test
    public void aNewInstallLoadsTheGameAndAsksForANickname() throws Exception {
        AppTestSupport.start(AppTestSupport.launcherIntent());
        Intent next = AppTestSupport.nextStarted(10000);

        assertEquals(NickNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Configuration.GAME_NAME_GUESSPLAYER_15, Configuration.getInstance().getGameName());
        assertEquals(3, Configuration.getInstance().getNumberLevels());
        // A question can be dealt from level 0 only if the launcher has already loaded the
        // questions.
        assertNotNull(QuestionsCtrl.getInstance().getAleatoryQuestion(0));
    }

    @Test
    public void aStoredNicknameGoesStraightToTheMenu() throws Exception {
        // commit writes synchronously, so the nickname is in place before the launcher reads the
        // preferences.
        AppTestSupport.app().getSharedPreferences(Configuration.SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE)
                .edit().putString(Configuration.CATALOG_NICKNAME, "Striker9").commit();

        AppTestSupport.start(AppTestSupport.launcherIntent());
        Intent next = AppTestSupport.nextStarted(10000);

        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Striker9", Configuration.getInstance().getNickName());
    }
}
