/*
 * Starts the guessPlayer15 game on top of the shared platform LoadActivity by registering itself
 * in Configuration as the game activity, then setting the "player15" game name and the new look
 * and feel.
 */
package es.av.quizPlatform.guessPlayer15.activity;

import android.os.Bundle;

import es.av.quizPlatform.util.Configuration;

public class LoadActivity extends es.av.quizPlatform.activity.LoadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Configuration.getInstance().setActivityReferenceGame(this);
        super.onCreate(savedInstanceState);
        Configuration.getInstance().setGameName(Configuration.GAME_NAME_GUESSPLAYER_15);
        Configuration.getInstance().setNewLookAndFeel();

        checkImagesNotUsed();
    }

    private void checkImagesNotUsed() {

    }

}
