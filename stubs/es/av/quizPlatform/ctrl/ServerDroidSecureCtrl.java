/*
 * Stand-in for the client of the legacy records server, which can't be had here (it is used
 * only when game.cloudFireStore is not true). Nothing in the app sends it a score, so it holds
 * none: every records list it answers is empty.
 */
package es.av.quizPlatform.ctrl;

import es.mobile.games.remote.ScoreList;

public class ServerDroidSecureCtrl {

    private static ServerDroidSecureCtrl instance = null;

    private ServerDroidSecureCtrl() {
    }

    public static synchronized ServerDroidSecureCtrl getInstance() {
        if (instance == null) {
            instance = new ServerDroidSecureCtrl();
        }
        return instance;
    }

    /** The records of the game around the player's: none. */
    public ScoreList getScorePosition(String gameName, String userId, String nickName, int points) {
        return new ScoreList();
    }
}
