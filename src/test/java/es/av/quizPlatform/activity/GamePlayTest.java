/*
 * Plays the game end to end under Robolectric, driving it only by clicks, key events and
 * main-looper time. The helpers at the bottom chain together: menu() leaves the nickname screen,
 * gameIntent() and chooseCurrentLevel() pick the current level and return the game's intent,
 * pictureQuestion() reopens the game until a picture question is drawn, and option(), passLevel(),
 * failToTheLastLife() and endDialog() answer and read the dialogs that follow. Tests share state
 * through the Game and Configuration singletons and a records store emptied before each test. Each
 * game controller opened is kept so @After can end it.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;

/**
 * A game of player15 as a user plays it: Start on the menu, the level list, the game screen, the
 * picture questions, level passes, game over with the records, and the rewarded life. A phone-sized
 * screen, as level 1 may draw a ScratchImage question, which fits its image under the bars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GamePlayTest {

    /**
     * Each controller opened by open(); pictureQuestion removes the ones it discards itself, and
     * endGames ends the rest so no game outlives its test.
     */
    private final List<ActivityController<QuestionActivity>> games = new ArrayList<>();

    @Before
    public void emptyRecordsStore() throws Exception {
        // Each test starts with no records stored, which is why the first recorded game ranks 1 in
        // the record tests.
        AppTestSupport.emptyRecordsServer();
    }

    // J6/J7
    @Test
    public void startOpensTheLevelListAndTheCurrentLevelLeadsToTheGame() throws Exception {
        MenuActivity menu = menu(null);
        menu.findViewById(R.id.btnStart).performClick();
        LevelActivity levels = AppTestSupport.start(AppTestSupport.nextStarted(5000));

        ListView rows = levels.findViewById(R.id.lvLevels);
        // Three levels in the list; only the current one, row 0 for a new game, gets the coloured
        // background.
        assertEquals(3, rows.getChildCount());
        assertEquals(Color.argb(175, 236, 117, 26), ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
        assertNull(rows.getChildAt(1).getBackground());

        // Clicking the current level asks for confirmation with its name and description before
        // anything starts.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Level 0", shadowOf(dialog).getTitle().toString());
        assertEquals("Beginners", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The interstitial stand-in is shown first; its dismissal opens the game.
        Intent game = AppTestSupport.nextStarted(5000);
        assertEquals(QuestionActivity.class.getName(), game.getComponent().getClassName());
        // The level list finishes itself once the game is on its way.
        assertTrue(levels.isFinishing());
        QuestionActivity question = open(game).get();
        assertTrue(question.getSupportFragmentManager().findFragmentByTag(QuestionActivity.FRAGMENT_GAME)
                instanceof QuestionFragment);
    }

    // J10
    @Test
    public void gameScreenCountsDownAndBackAsksToQuitWithTheClockPaused() throws Exception {
        QuestionActivity game = open(gameIntent(menu(null))).get();
        Object fragment = game.getSupportFragmentManager().findFragmentByTag(QuestionActivity.FRAGMENT_GAME);
        assertFalse(fragment instanceof DummyFragment);
        // Polled in real time because the clock is updated from a timer; a fresh level shows 45
        // seconds, 0 points and 3 lives.
        assertTrue(AppTestSupport.waitUntil(() -> "45".equals(text(game, R.id.seconds)), 3000));
        assertEquals("0", text(game, R.id.score));
        assertEquals("3", text(game, R.id.lifes));
        // Ten seconds of looper time take the clock from 45 to 35, one per second.
        assertSecondsAfter(game, 10, "35");

        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to quit?", shadowOf(quit).getMessage().toString());
        AppTestSupport.waitUntil(() -> false, 300); // the timer's last tick before it stops
        // The value read after the last tick must not change over ten more seconds, showing the
        // clock stays stopped while the quit dialog is open.
        String shown = text(game, R.id.seconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppTestSupport.waitUntil(() -> false, 500);
        assertEquals(shown, text(game, R.id.seconds));

        // The negative answer keeps the game: the clock resumes from 35 and reads 30 five seconds
        // later.
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertSecondsAfter(game, 5, "30");
        assertFalse(game.isFinishing());

        // Only ACTION_DOWN this time; the positive button quits, and idling the looper runs the
        // queued work before isFinishing is checked.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    // J10: the user leaves the app and comes back; the clock goes on, and Back still pauses it
    @Test
    public void clockRunsAgainAfterTheUserLeavesTheAppAndComesBack() throws Exception {
        ActivityController<QuestionActivity> controller = pictureQuestion(gameIntent(menu(null)));
        QuestionActivity game = controller.get();
        assertSecondsAfter(game, 5, "40");
        // Leaving the app is pause then stop; 30 seconds then pass while the game is in the
        // background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Five seconds after coming back the clock reads 35, one tick-span below the 40 shown
        // before leaving, so the 30 seconds away did not count.
        controller.restart().resume();
        assertSecondsAfter(game, 5, "35");

        // Back after the restart still pauses the clock: 35 holds over ten more seconds.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTestSupport.waitUntil(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppTestSupport.waitUntil(() -> false, 500);
        assertEquals("35", text(game, R.id.seconds));
    }

    // J14
    @Test
    public void pictureQuestionCostsALifeWhenWrongAndScoresWhenRight() throws Exception {
        QuestionActivity game = pictureQuestion(gameIntent(menu(null))).get();
        View view = questionView(game);
        // The first question of a fresh level is labelled 0/10 before the prompt.
        assertEquals("0/10 - Who is this player?", text(view, R.id.lblQuestion));
        // The image is loaded after the view shows, so its presence is polled for up to 3 s.
        assertTrue(AppTestSupport.waitUntil(() -> ((ImageView) view.findViewById(R.id.imgQuestion)).getDrawable() != null, 3000));

        for (int i = 1; i <= 4; i++) {
            Button named = view.findViewById(game.getResources().getIdentifier("btnOption" + i, "id", game.getPackageName()));
            // All four options are visible and show a name of two upper-case words.
            assertTrue(named.isShown() && named.getText().toString().matches("[A-Z]+ [A-Z]+"));
        }
        // option() picks by the question model's correctness flags, not by position, so the test
        // does not depend on the order of the options.
        Button wrong = option(game, false);
        Button right = option(game, true);
        wrong.performClick();
        // A wrong answer turns the button red, disables it, and costs one of the 3 lives.
        assertEquals(Color.RED, ((ColorDrawable) wrong.getBackground()).getColor());
        assertFalse(wrong.isEnabled());
        assertTrue(AppTestSupport.waitUntil(() -> "2".equals(text(game, R.id.lifes)), 3000));

        // The right answer opens a dialog naming the player and showing the full image.
        right.performClick();
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals(right.getText().toString(), text(success.findViewById(R.id.informationName)));
        assertNotNull(((ImageView) success.findViewById(R.id.currentImageComplete)).getDrawable());
        success.findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing that dialog loads a new question view, and the score shows 3 after one wrong and
        // one right answer.
        assertTrue(questionView(game) != view);
        assertTrue(AppTestSupport.waitUntil(() -> "3".equals(text(game, R.id.score)), 3000));
    }

    // J11
    @Test
    public void passingALevelCarriesTheTimeAndBonusToTheNextLevel() throws Exception {
        MenuActivity menu = menu(null);
        // The level already holds one success short of passing, so one right answer passes it.
        Intent start = gameIntent(menu, LevelsCtrl.SUCCESS_PER_LEVEL - 1);
        QuestionActivity game = pictureQuestion(start).get();
        // Five seconds pass before answering, leaving 40 on the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog granted = passLevel(game, true);

        // With no fail the full 45 extra seconds are granted; the next test gets 22 after one
        // fail.
        assertEquals("You get 45 extra seconds for the next level.", text(granted.findViewById(R.id.informationName)));
        // the game icon shows left of OK
        assertFalse(((Button) granted.findViewById(R.id.dialogButtonOK)).getCompoundDrawables()[0].getBounds().isEmpty());
        String bonus = AppTestSupport.visibleTexts(granted.getWindow().getDecorView());
        // With 40 seconds left the time bonus is 40 points; the level bonus is 20.
        assertTrue(bonus, bonus.contains("Time bonus: 40 points\n") && bonus.contains("Level bonus: 20 points\n"));
        granted.findViewById(R.id.dialogButtonOK).performClick();
        Intent next = AppTestSupport.nextStarted(3000);
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        // The next level gets the remaining 40 plus the 45 extra, 85 seconds in all.
        assertEquals(40 + 45, next.getIntExtra(QuestionActivity.BUNDLE_TIME_REMAINING, -1));
        // 5 points for the answer plus the 20-point level bonus and the 40-point time bonus.
        assertEquals(5 + 20 + 40, Game.getInstance().getScore());

        LevelActivity levels = AppTestSupport.start(next);
        ListView rows = levels.findViewById(R.id.lvLevels);
        // Level 1 is now the current row, so it has a background.
        assertNotNull(rows.getChildAt(1).getBackground());
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("Level 1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        QuestionActivity level1 = pictureQuestion(AppTestSupport.nextStarted(5000)).get();
        // Level 1 opens with the 85 seconds carried over.
        assertTrue(AppTestSupport.waitUntil(() -> "85".equals(text(level1, R.id.seconds)), 3000));
        // On level 1 the picture comes out tile by tile (3 x 3).
        Bitmap picture = ((RoundedDrawable) ((ImageView) questionView(level1).findViewById(R.id.imgQuestion))
                .getDrawable()).getSourceBitmap();
        // At first some but not all pixels are opaque; the count must grow as more of the picture
        // is revealed.
        int first = opaquePixels(picture);
        assertTrue(first > 0 && first < picture.getWidth() * picture.getHeight());
        assertTrue(AppTestSupport.waitUntil(() -> opaquePixels(picture) > first, 3000));
    }

    // J11, a fail on the last question: the bonus the dialog shows is the one carried over
    @Test
    public void oneFailOnTheLastQuestionHalvesTheBonusCarriedOver() throws Exception {
        QuestionActivity game = pictureQuestion(gameIntent(menu(null), LevelsCtrl.SUCCESS_PER_LEVEL - 1)).get();
        // One wrong answer before the passing one.
        option(game, false).performClick();
        Dialog granted = passLevel(game, true);
        // One fail halves the 45 extra seconds to 22, the half second dropped.
        assertEquals("You get 22 extra seconds for the next level.", text(granted.findViewById(R.id.informationName)));
        granted.findViewById(R.id.dialogButtonOK).performClick();
        // No time passed before answering, so the 45 left plus the 22 granted, 67.
        assertEquals(45 + 22, AppTestSupport.nextStarted(3000).getIntExtra(QuestionActivity.BUNDLE_TIME_REMAINING, -1));
    }

    // J11, the last level
    @Test
    public void passingTheLastLevelCongratulatesAndEndsTheGame() throws Exception {
        MenuActivity menu = menu(null);
        menu.findViewById(R.id.btnStart).performClick();
        // Two nextLevel calls move the current level to the last of the three rows.
        Game.getInstance().nextLevel(0);
        Game.getInstance().nextLevel(0);
        // The Start click above already queued the level list that chooseCurrentLevel opens.
        QuestionActivity game = pictureQuestion(chooseCurrentLevel(LevelsCtrl.SUCCESS_PER_LEVEL - 1)).get();
        passLevel(game, true).findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog congratulations = ShadowDialog.getLatestDialog();
        // After the level-passed dialog, passing the last level shows this congratulation, whose
        // OK leads to the end of the game.
        assertEquals("Congratulations! You have passed every level.", text(congratulations.findViewById(R.id.finishGame)));
        congratulations.findViewById(R.id.dialogButtonOK).performClick();
        assertNotNull(endDialog());
    }

    // J12
    @Test
    public void losingTheLastLifeRegistersTheRecordAndShowsTheEndOfTheGame() throws Exception {
        // Registers Keeper01 so the record of this game is stored under that nickname.
        MenuActivity menu = menu("Keeper01");
        QuestionActivity game = pictureQuestion(gameIntent(menu)).get();
        loseAllLives(game);

        Dialog end = endDialog();
        // With the store empty, this game is first both as best and as current world ranking.
        assertEquals("1", text(end.findViewById(R.id.bestWorldRankingText)));
        assertEquals("1", text(end.findViewById(R.id.worldRankingTxt)));
        assertEquals("1", text(end.findViewById(R.id.successTeamText)));
        assertEquals("0", text(end.findViewById(R.id.zeroErrorText)));
        assertEquals("1", text(end.findViewById(R.id.threeErrorText)));
        // Play on the end dialog opens the records list, where the player's own row is red.
        end.findViewById(R.id.btnPlay).performClick();
        RecordActivity records = AppTestSupport.start(AppTestSupport.nextStarted(3000));
        View row = ((ListView) records.findViewById(R.id.listview)).getChildAt(0);
        assertEquals("Keeper01", text(row.findViewById(R.id.nickname)));
        assertEquals(Color.RED, ((ColorDrawable) row.getBackground()).getColor());
    }

    // J12 with the records server off: the end of the game shows at once, without the ranking
    @Test
    public void withoutTheRecordsServerLosingTheLastLifeShowsTheEndOfTheGame() throws Exception {
        MenuActivity menu = menu(null);
        // Turning off the records store after the menu is up makes the end dialog hide the world
        // ranking.
        Configuration.getInstance().replacePropertyValue("game.cloudFireStore", "false");
        loseAllLives(pictureQuestion(gameIntent(menu)).get());
        assertEquals(View.GONE, endDialog().findViewById(R.id.worldRankingTxt).getVisibility());
    }

    // J12, record registration: a nickname missing from the store, then a lower second game
    @Test
    public void recordOfAnUnknownNicknameIsRegisteredFirstAndALowerGameKeepsIt() throws Exception {
        MenuActivity menu = menu(null);
        // Set straight into Configuration without registering, so no record is stored under it.
        Configuration.getInstance().setNickName("Ghost01");
        QuestionActivity game = pictureQuestion(gameIntent(menu)).get();
        // One right answer, then its success dialog closed.
        option(game, true).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // The time runs out: the game ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        // The one right answer scored 5 points, and that is what the store holds.
        endDialog().findViewById(R.id.btnPlay).performClick();
        assertEquals(5L, storedPoints("Ghost01"));

        // Drops the intents left by the first game so nextStarted picks up those of the second.
        shadowOf(menu.getApplication()).clearNextStartedActivities();
        loseAllLives(pictureQuestion(gameIntent(menu)).get());
        // The second game scores less than the stored 5, still ranks 1, and the stored 5 stays.
        assertEquals("1", text(endDialog().findViewById(R.id.worldRankingTxt)));
        assertEquals(5L, storedPoints("Ghost01"));
    }

    // J13
    @Test
    public void rewardedAdGivesOneLifeAndTheClockGoesOn() throws Exception {
        ActivityController<QuestionActivity> controller = pictureQuestion(gameIntent(menu(null)));
        QuestionActivity game = controller.get();
        // At one life a rewarded ad is offered; its OK starts the ad activity.
        failToTheLastLife(game).findViewById(R.id.dialogButtonOK).performClick();
        Intent ad = AppTestSupport.nextStarted(3000);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad's translucent screen covers the game: the host pauses it, then resumes it.
        controller.pause();
        AppTestSupport.start(ad);
        controller.resume();
        // The ad gives the life back, 1 to 2, and the clock goes on from 45 to 40.
        assertEquals(2, Game.getInstance().getLifes());
        assertSecondsAfter(game, 5, "40");
    }

    // J13, declined: the clock, paused while the dialog is open, goes on
    @Test
    public void declinedRewardKeepsTheLivesAndResumesTheClock() throws Exception {
        QuestionActivity game = pictureQuestion(gameIntent(menu(null))).get();
        Dialog reward = failToTheLastLife(game);
        AppTestSupport.waitUntil(() -> false, 300); // the timer's last tick before it stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppTestSupport.waitUntil(() -> false, 300);
        // Still the starting 45, although five seconds passed while the reward dialog was open.
        assertEquals("45", text(game, R.id.seconds));

        reward.findViewById(R.id.dialogButtonNOK).performClick();
        // Declining starts nothing and keeps the single life; the clock then goes on from 45.
        assertNull(shadowOf(game.getApplication()).peekNextStartedActivity());
        assertEquals(1, Game.getInstance().getLifes());
        assertSecondsAfter(game, 5, "40");
    }

    // ---- the user's steps ----

    /** Launches the app and leaves the nickname screen (registering the nickname if given). */
    private static MenuActivity menu(String nickname) throws Exception {
        // With no player seeded, launch opens the nickname screen; Later skips it, Now registers
        // the typed text.
        Activity screen = AppTestSupport.launch();
        if (nickname == null) {
            screen.findViewById(R.id.btnLater).performClick();
        } else {
            ((EditText) screen.findViewById(R.id.nickname)).setText(nickname);
            screen.findViewById(R.id.btnNow).performClick();
        }
        return AppTestSupport.start(AppTestSupport.nextStarted(20000));
    }

    private static Intent gameIntent(MenuActivity menu) throws Exception {
        return gameIntent(menu, 0);
    }

    /** Start on the menu, then the current level; the level already holds the given successes. */
    private static Intent gameIntent(MenuActivity menu, int successes) throws Exception {
        menu.findViewById(R.id.btnStart).performClick();
        return chooseCurrentLevel(successes);
    }

    private static Intent chooseCurrentLevel(int successes) throws Exception {
        // Successes are added straight to the current level object before the list opens, so the
        // game starts with them counted.
        Level level = Game.getInstance().getCurrentLevel();
        for (int i = 0; i < successes; i++) {
            level.addSuccess();
        }
        LevelActivity levels = AppTestSupport.start(AppTestSupport.nextStarted(5000));
        ListView rows = levels.findViewById(R.id.lvLevels);
        // Row index, position and id all use the level id.
        rows.performItemClick(rows.getChildAt(level.getId()), level.getId(), level.getId());
        // Confirms the level; the next started intent is the game's.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return AppTestSupport.nextStarted(5000);
    }

    /** Opens the game screen; the test ends it (its timer holds AsyncTask's serial executor). */
    private ActivityController<QuestionActivity> open(Intent intent) {
        // Registered before setup so it is ended after the test even if setup or a later step
        // fails.
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class, intent);
        games.add(controller);
        return controller.setup();
    }

    @After
    public void endGames() {
        for (ActivityController<QuestionActivity> game : games) {
            try {
                // Controllers that are already destroyed throw on these calls, so those failures
                // are ignored.
                game.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already ended
            }
        }
    }

    /** Opens the game screen until the level's own draw gives a picture question (player15's type). */
    private ActivityController<QuestionActivity> pictureQuestion(Intent intent) throws InterruptedException {
        // Up to 40 opens: each draws a question of the level's own kind, and only picture
        // questions are kept.
        for (int i = 0; i < 40; i++) {
            ActivityController<QuestionActivity> controller = open(intent);
            if (controller.get().getSupportFragmentManager().findFragmentByTag(QuestionActivity.FRAGMENT_GAME)
                    instanceof AleatoryImageInFolderFragment) {
                // the user answers once the clock shows
                assertTrue(AppTestSupport.waitUntil(() -> !"--".equals(text(controller.get(), R.id.seconds)), 10000));
                return controller;
            }
            // Discarded games are removed from games and destroyed at once so their timers stop.
            games.remove(controller);
            controller.pause().stop().destroy();
        }
        throw new AssertionError("no picture question drawn");
    }

    /** Right answer, success dialog closed: returns the level-granted dialog once its OK shows. */
    private static Dialog passLevel(QuestionActivity game, boolean right) throws Exception {
        option(game, right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog granted = ShadowDialog.getLatestDialog();
        // The title uses the current level's id, which is still the passed level at this point.
        assertEquals("Level " + Game.getInstance().getCurrentLevel().getId() + " passed!",
                shadowOf(granted).getTitle().toString());
        // Its OK button shows only after a while, so it is polled for up to 5 s.
        assertTrue(AppTestSupport.waitUntil(() -> granted.findViewById(R.id.dialogButtonOK).isShown(), 5000));
        return granted;
    }

    /** Two wrong options: one life left, the reward dialog shows. */
    private static Dialog failToTheLastLife(QuestionActivity game) {
        // Each wrong answer costs a life: from 3, two leave 1 and bring up the reward offer.
        option(game, false).performClick();
        option(game, false).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("One more life?", shadowOf(reward).getTitle().toString());
        assertEquals(1, Game.getInstance().getLifes());
        return reward;
    }

    private static void loseAllLives(QuestionActivity game) {
        // Declines the reward, then the last wrong answer ends the game.
        failToTheLastLife(game).findViewById(R.id.dialogButtonNOK).performClick();
        option(game, false).performClick();
    }

    /** The end-of-game dialog, once the records are checked. */
    private static Dialog endDialog() throws Exception {
        // The latest dialog counts only once it has a Play button, which marks the end dialog; up
        // to 20 s while the records are checked.
        assertTrue(AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnPlay) != null, 20000));
        return ShadowDialog.getLatestDialog();
    }

    /** The first enabled option button that is right (or wrong) for the current question. */
    private static Button option(QuestionActivity game, boolean right) {
        // The cast holds only while a picture question is shown.
        AleatoryImageInFolderQuestion question = (AleatoryImageInFolderQuestion) Game.getInstance().getCurrentQuestion();
        for (int i = 1; i <= 4; i++) {
            Button button = questionView(game).findViewById(
                    game.getResources().getIdentifier("btnOption" + i, "id", game.getPackageName()));
            // Disabled buttons are skipped, so a second call for a wrong option returns a
            // different one; each button's tag holds its option id.
            if (button.isEnabled()
                    && question.getOptionList().getOptionById((Integer) button.getTag()).isCorrect() == right) {
                return button;
            }
        }
        throw new AssertionError("no such option");
    }

    private static View questionView(QuestionActivity game) {
        return game.getSupportFragmentManager().findFragmentByTag(QuestionActivity.FRAGMENT_GAME).getView();
    }

    private static void assertSecondsAfter(QuestionActivity game, int seconds, String expected) throws Exception {
        // The failure message holds the value read right after the idle, before the 3 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        assertTrue("seconds " + text(game, R.id.seconds),
                AppTestSupport.waitUntil(() -> expected.equals(text(game, R.id.seconds)), 3000));
    }

    private static long storedPoints(String nickname) throws Exception {
        // Reads POINTS of the nickname's document in users-player15; getResult needs the get task
        // to have completed already.
        return (Long) FirebaseFirestore.getInstance().collection("users-player15").document(nickname).get()
                .getResult().getData().get("POINTS");
    }

    private static int opaquePixels(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The top byte of an ARGB pixel is its alpha; the unsigned shift brings it down
                // without sign extension, so any non-zero alpha counts as opaque.
                count += (bitmap.getPixel(x, y) >>> 24) != 0 ? 1 : 0;
            }
        }
        return count;
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
