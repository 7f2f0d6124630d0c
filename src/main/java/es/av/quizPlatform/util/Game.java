/*
 * Defines the shared contract for a quiz game session and keeps the one active session in a static
 * field. Callers start a session through newGame(GameType) and then reach it via getInstance().
 * The abstract methods cover questions, levels, lives, score and statistics. The base class itself
 * stores the score, the Statistic and three strings for the board and level labels.
 */
package es.av.quizPlatform.util;

import android.util.Log;

import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.Statistic;
import es.av.quizPlatform.exception.QuizPlatformException;

public abstract class Game {
    /**
     * Static, so the active session is shared across the process and replaced each time
     * newGame(GameType) creates one.
     */
    protected static Game instance;

    public static String  DEFAULT_TABLEBOARD = "DEFAULT";

    public enum GameType {ONEPLAYER,MULTIPLAYER,REALTIME};

    /**
     * Returns null until a ONEPLAYER game has been started.
     */
    public static Game getInstance() {
        return (instance != null) ? instance : null;
    }

    public String getTableBoard() {
        return tableBoard;
    }

    public void setTableBoard(String tableBoard) {
        this.tableBoard = tableBoard;
    }

    public static void newRealTimeGameAsInvited() throws QuizPlatformException {
        Log.i(Configuration.TAG, "GameRealTime.newRealTimeGameAsInvited");
    }

    /**
     * Only ONEPLAYER creates a session; MULTIPLAYER or REALTIME only log and leave the previous
     * instance, or null, in place. The new instance is stored before its own newGame() runs, so
     * getInstance() already returns it while it initialises.
     */
    public static void newGame(GameType gameType) throws QuizPlatformException {
        Log.i(Configuration.TAG, "GameRealTime.newGame "+gameType.toString());
        if (GameType.ONEPLAYER.equals(gameType)) {
            instance = new GameOnePlayer();
            instance.newGame();
        }
    }

    protected Statistic statistic = new Statistic();
    protected int score;

    protected String tableBoard = null;
    protected String levelDescriptions = null;
    protected String tagLevels = null;

    public abstract void newGame() throws QuizPlatformException;

    public String getLevelDescriptions() {
        return levelDescriptions;
    }

    public void setLevelDescriptions(String levelDescriptions) {
        this.levelDescriptions = levelDescriptions;
    }

    public String getTagLevels() {
        return tagLevels;
    }

    public void setTagLevels(String tagLevels) {
        this.tagLevels = tagLevels;
    }

    public abstract int getScore();
    public abstract Level getCurrentLevel();
    public abstract void forceCurrentLevel(Level level);
    public abstract Question newQuestion();
    public abstract Question getCurrentQuestion();
    public abstract void setCurrentQuestion(Question question);
    public abstract Level getLevel();
    public abstract boolean successInLevel();
    public abstract boolean failInLevel();
    public abstract void nextLevel(long timeRemaining);
    public abstract int getSuccessSecondsPerLevel();
    public abstract int getLifes();
    public abstract void setLifes(int lifes);
    public abstract void updateStats();
    public abstract Statistic getStatistic();
    public abstract int getSecondsInLevel();
    public abstract boolean isOnlyOneLevel();
    public abstract void setOnlyOneLevel(boolean onlyOneLevel);
    public abstract int getCurrentQuestionOrder();
}
