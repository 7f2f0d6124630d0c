/*
 * Runs a single-player quiz session. The static block picks starting lives and seconds by game
 * name, and newGame() resets the level and question controllers and adds subscription bonuses.
 * Play then loops through newQuestion(), failInLevel() or successInLevel(), and nextLevel() once a
 * level is completed. failsInQuestion links these calls: it decides the points for a correct
 * answer, the extra seconds granted and the value passed to the statistics, and only newQuestion()
 * and nextLevel() set it back to zero.
 */
package es.av.quizPlatform.util;

import android.util.Log;

import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.base.LevelList;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.Statistic;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;

public class GameOnePlayer extends Game {

    /**
     * nextLevel() appends each level as it is left; newGame() does not clear this list.
     */
    private LevelList historialLevel = new LevelList();  // Historial of levels of a game
    private Level currentLevel;
    private Question currentQuestion;
    /**
     * Wrong answers on the current question; reset by newQuestion() and nextLevel().
     */
    private int failsInQuestion;
    private int lifes; // Lifes to complete the game
    private int secondsInLevel;
    private boolean onlyOneLevel = false;

    /**
     * Defaults of 3 lives and 60 seconds, which the static block below may overwrite at class
     * load.
     */
    private static int CONFIG_INIT_LIFES = 3;
    private static int CONFIG_INIT_TIME = 60;
    static {
        // Runs once, when the class is first loaded, so Configuration must already know the game
        // name by then. Checks run in order and a later match overrides an earlier one. Whatever
        // the name, game.time.enable set to false replaces the time with a very large number of
        // seconds.
        if (Configuration.GAME_NAME_HANGMANSPORT_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_TIME = 150;
            CONFIG_INIT_LIFES = 5;
        }

        if (Configuration.GAME_NAME_GUESSPLAYER_15.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_LIFES = 3;
            CONFIG_INIT_TIME = 45;
        }

        if (Configuration.GAME_NAME_GUESS_LOGO_19.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_LIFES = 3;
            CONFIG_INIT_TIME = 45;
        }

        if (Configuration.GAME_NAME_GUESSPLAYER_19.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_LIFES = 3;
            CONFIG_INIT_TIME = 45;
        }

        if (Configuration.GAME_NAME_TEST.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_TIME = 250;
            CONFIG_INIT_LIFES = 50;
        }

        if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_LIFES = 5;
        }

        if (Configuration.GAME_NAME_GUESSMULTI_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
            CONFIG_INIT_LIFES = 5;
        }

        if (Configuration.getInstance().getPropertyValue("game.time.enable", "true").equalsIgnoreCase("false")) {
            CONFIG_INIT_TIME = 99999250;
        }
    }

    /**
     * Protected, so instances come from Game.newGame(GameType).
     */
    protected GameOnePlayer() { }

    /**
     * Inicializate control objects
     */
    public void newGame() {
        Log.i(Configuration.TAG, "New game......");
        // The controllers are reset before currentLevel is read from LevelsCtrl further down, so
        // that read sees the state of the fresh game.
        LevelsCtrl.getInstance().hardReset();
        LevelsCtrl.getInstance().newGame();
        lifes = CONFIG_INIT_LIFES;
        secondsInLevel = CONFIG_INIT_TIME;

        /* Add more lifes or seconds if exists premium */
        if (Configuration.GAME_NAME_HANGMANSPORT_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                secondsInLevel += 100;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                secondsInLevel += 200;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                lifes += 5;
            }
        }

        if (Configuration.GAME_NAME_GUESSPLAYER_15.equals(Configuration.getInstance().getGameName())
            || Configuration.GAME_NAME_GUESSPLAYER_19.equals(Configuration.getInstance().getGameName())
            || Configuration.GAME_NAME_GUESS_LOGO_19.equals(Configuration.getInstance().getGameName()) ) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                secondsInLevel += 100;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 5;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                // No extra lifes or time; any point bonus is handled in successInLevel
            }
        }

        if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                lifes += 5;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 25;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                lifes += 50;
            }
        }

        if (Configuration.GAME_NAME_NBA_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                secondsInLevel += 100;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 5;
            }
        }

        if (Configuration.GAME_NAME_SCRATCH_EURO_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                secondsInLevel += 100;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 5;
            }
        }

        // Overwrites the base values instead of adding to them. With the defaults this gives 3 + 2
        // = 5 lives and 60 + 40 = 100 seconds before the subscription bonuses.
        if (Configuration.GAME_NAME_QUIZ_5_CLUES.equals(Configuration.getInstance().getGameName())) {
            lifes = CONFIG_INIT_LIFES + 2;
            secondsInLevel = CONFIG_INIT_TIME + 40;
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1)) {
                secondsInLevel += 100;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2)) {
                lifes += 3;
            }
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3)) {
                lifes += 5;
            }
        }

        currentLevel = LevelsCtrl.getInstance().getCurrentLevel();
        QuestionsCtrl.getInstance().reset();
        // A fresh Statistic and a zero score discard the previous session's totals; onlyOneLevel
        // and the level history are left as they were.
        statistic = new Statistic();
        score = 0;
    }

    public int getScore() {
        return score;
    }

    /**
     * Return current level
     * @return
     */
    public Level getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Pins the session to the given level and marks it as single-level; newGame() does not clear
     * that flag.
     */
    public void forceCurrentLevel(Level level) {
        currentLevel = level;
        onlyOneLevel = true;
    }

    /**
     * Create a new question
     * @return
     */
    public Question newQuestion() {
        // currentLevel must be set, by newGame() or forceCurrentLevel(), or this call throws.
        // Starting a question clears the fail count, so updateStats() must run before this call to
        // record the previous question.
        currentQuestion = QuestionsCtrl.getInstance().getAleatoryQuestion(currentLevel.getId());
        failsInQuestion = 0;
        return currentQuestion;
    }

    public Question getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(Question question) {
        this.currentQuestion = question;
    }

    public Level getLevel() {
        return currentLevel;
    }

    /**
     * Counts the correct answer on the level, then scores it by how many wrong tries came before
     * it: 5 with none, 3 after one, 0 after two or more. For the games checked below, PREMIUM4
     * doubles that, so one earlier miss gives 3 × 2 = 6. The return value tells the caller whether
     * to move on with nextLevel().
     */
    public boolean successInLevel() {
        currentLevel.addSuccess();

        int pointsToAdd = 0;
        switch (failsInQuestion) {
        case 0:
            pointsToAdd = 5;
            break;
        case 1:
            pointsToAdd = 3;
            break;
        default:
            pointsToAdd = 0;
            break;
        }

        if (Configuration.GAME_NAME_GUESSPLAYER_15.equals(Configuration.getInstance().getGameName())
                || Configuration.GAME_NAME_GUESSPLAYER_19.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                pointsToAdd = pointsToAdd * 2;
            }
        }

        if (Configuration.GAME_NAME_NBA_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                pointsToAdd = pointsToAdd * 2;
            }
        }

        if (Configuration.GAME_NAME_SCRATCH_EURO_16.equals(Configuration.getInstance().getGameName())) {
            if (Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM4)) {
                pointsToAdd = pointsToAdd * 2;
            }
        }
        score += pointsToAdd;

        return currentLevel.isCompleted();
    }

    /**
     * Each wrong answer costs one life, and a true result means the game is over. Only an exact
     * drop to zero returns true, so a count already at zero or below, for example after
     * setLifes(0), goes negative and returns false.
     */
    public boolean failInLevel() {
        failsInQuestion++;
        lifes--;

        if (lifes==0) {
            return true;
        }
        return false;
    }

    /**
     * Add new level
     * @param timeRemaining
     */
    public void nextLevel(long timeRemaining) {
        // Save level in historial
        historialLevel.add(currentLevel);

        // Increment score and lifes
        score += currentLevel.getPoints();

        // The finished level is stored in the history and its points are added while currentLevel
        // still refers to it. The remaining time, a long, is added one point per unit, and the
        // compound assignment casts the sum to int.
        score += timeRemaining;

        // The finished level's bonus lives are added before the switch below replaces
        // currentLevel.
        lifes += currentLevel.getAdditionalLifes();

        // Reset
        failsInQuestion = 0;

        // Switch level.
        currentLevel = LevelsCtrl.getInstance().nextLevel();
    }

    /**
     * Return extra seconds for success in current level
     * @return
     */
    public int getSuccessSecondsPerLevel() {
        // Gives the full extra time with no misses, half rounded down after one miss, and none
        // after more; a level with 15 extra seconds gives 7 after one miss. Call this before
        // nextLevel() resets the fail count.
        switch (failsInQuestion) {
            case 0:
                return currentLevel.getExtraTime();
            case 1:
                return currentLevel.getExtraTime() / 2;
            default:
                return 0;
        }
    }

    public int getLifes() {
        return lifes;
    }

    public void setLifes(int lifes) {
        this.lifes = lifes;
    }

    /**
     * Update stats
     */
    @Override
    public void updateStats() {
        // Passes the current question's fail count, so this call belongs after the answer is
        // settled and before newQuestion() or nextLevel() zero the count.
        statistic.update(failsInQuestion);
    }

    /**
     * Return stats
     */
    @Override
    public Statistic getStatistic() {
        return statistic;
    }

    public int getSecondsInLevel() {
        return secondsInLevel;
    }

    public void setSecondsInLevel(int secondsInLevel) {
        this.secondsInLevel = secondsInLevel;
    }

    public boolean isOnlyOneLevel() {
        return onlyOneLevel;
    }

    public void setOnlyOneLevel(boolean onlyOneLevel) {
        this.onlyOneLevel = onlyOneLevel;
    }

    public int getCurrentQuestionOrder() {
        // Always -1; this class tracks no question order.
        return -1;
    }
}
