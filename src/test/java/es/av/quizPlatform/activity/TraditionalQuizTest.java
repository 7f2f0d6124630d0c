/*
 * Robolectric tests that drive the quiz from the menu through the level list, the level grid, a
 * question screen and the licence screen, checking the texts and images each one shows. The fields
 * hold the screens opened along the way: answerTheFirstImage fills questionScreen and question,
 * and it needs detail, which openTheGridOfLevel0 sets after openTheLevelList. Progress is read
 * back by restarting the grid or by writing it through Configuration before a list is built. The
 * last test fills forced search questions off the main thread with a time limit.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.ctrl.AleatoryImageInFolderCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;

/**
 * J8 traditional quiz (menu "Choose level" -> level list -> level grid), J9 a forced question
 * answered from the grid, J25 the image licence opened from its success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TraditionalQuizTest {

    /**
     * The menu activity launched before each test; every path starts from one of its buttons.
     */
    private Activity menu;
    /**
     * Controller for the level grid, kept so a test can restart it after answering and see the
     * progress again.
     */
    private ActivityController<LevelDetailActivity> detail;
    private ActivityController<QuestionActivity> questionScreen;
    private QuestionActivity question;

    @Before
    public void launchToTheMenu() throws Exception {
        // Saves a nickname in the private preferences before the menu launches, so the app starts
        // with a player name already stored.
        AppTestSupport.app().getSharedPreferences(Configuration.SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE)
                .edit().putString(Configuration.CATALOG_NICKNAME, "Striker9").commit();
        menu = AppTestSupport.launch();
    }

    /** Stops the game screen as the host does when it leaves, which ends its clock task. */
    @After
    public void leaveTheGameScreen() {
        // Tests that never open a question leave this null and skip the teardown.
        if (questionScreen != null) {
            questionScreen.pause().stop().destroy();
        }
    }

    @Test
    public void choosingALevelShowsItsImagesPassedAndItsGrid() throws Exception {
        ListView levels = openTheLevelList();
        View row0 = levels.getChildAt(0);
        // The level row shows its name, images passed out of the total, and the percentage; a
        // fresh level reads 0 of 7 and 0%.
        assertEquals("Beginners\n0 /  7\n0%\n", AppTestSupport.visibleTexts(row0));
        assertEquals(R.drawable.ic_star_off, star(row0));

        openTheGridOfLevel0(levels);
        View screen = detail.get().findViewById(R.id.parentLayout);
        assertEquals("Beginners\n0 /  7\n0%\n", AppTestSupport.visibleTexts(screen));
        // Level 0 has seven question cells; none is greyed yet, so the first one has no colour
        // filter.
        assertEquals(7, questionImages().length);
        assertNull(questionImages()[0].getColorFilter());
    }

    @Test
    public void aRightAnswerRecordsTheImageAndGreysItInTheGrid() throws Exception {
        openTheGridOfLevel0(openTheLevelList());
        answerTheFirstImage();
        // Pressing OK on the success dialog ends the question screen; idling the main looper lets
        // that finish run before it is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(question.isFinishing());
        // The grid was paused and stopped in answerTheFirstImage, so restarting it re-reads the
        // progress: 1 of 7 shows as 14%.
        detail.restart().start().resume();
        assertEquals("Beginners\n1 /  7\n14%\n",
                AppTestSupport.visibleTexts(detail.get().findViewById(R.id.parentLayout)));
        assertNotNull(questionImages()[0].getColorFilter());
        // A passed image is drawn with a colour filter and at half opacity (128 of 255), while the
        // unanswered second image stays plain.
        assertEquals(128, questionImages()[0].getImageAlpha());
        assertNull(questionImages()[1].getColorFilter());
    }

    @Test
    public void theLicenceLinkShowsTheImageLicenceAndItsInformation() throws Exception {
        openTheGridOfLevel0(openTheLevelList());
        String image = answerTheFirstImage();
        // The licence link in the success dialog opens the licence screen for the image that was
        // just answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.licenseContentInfo).performClick();

        LicenseActivity licence = AppTestSupport.start(AppTestSupport.nextStarted(2000));
        assertEquals("Public domain", text(licence, R.id.licenseTypeText));
        assertEquals("Placeholder image of this build", text(licence, R.id.licenseAttributionText));
        // The full image shown is the drawable named by the question's image string, looked up in
        // this package by name.
        assertEquals(licence.getResources().getIdentifier(image, "drawable", licence.getPackageName()),
                shadowOf(((ImageView) licence.findViewById(R.id.currentImageComplete)).getDrawable()).getCreatedFromResId());

        licence.findViewById(R.id.dialogLicenseInformation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView info = licence.findViewById(R.id.moreInfoWebView);
        assertEquals(View.VISIBLE, info.getVisibility());
        // The information link shows a WebView that was loaded with HTML data containing the
        // image's licence description.
        assertTrue(shadowOf(info).getLastLoadDataWithBaseURL().data
                .contains("<p>Solid colour placeholder made for this build; it carries no third-party work.</p>"));

        licence.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(licence.isFinishing());
    }

    @Test
    public void aLevelWithEveryImagePassedGetsItsStar() throws Exception {
        menu.findViewById(R.id.btnChooseLevel).performClick();
        // Every level 0 question is recorded as passed after the level list has been requested but
        // before it is built, so the list reads 7 of 7 and 100% and shows the lit star.
        for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(0L)) {
            Configuration.getInstance().setTraditionalQuizNewImage(0, question.getId());
        }
        LevelActivity levels = AppTestSupport.start(AppTestSupport.nextStarted(2000));
        // The condition never holds, so this is used as a fixed pause of the 200 ms bound while
        // the list fills.
        AppTestSupport.waitUntil(() -> false, 200);

        View row0 = ((ListView) levels.findViewById(R.id.lvLevels)).getChildAt(0);
        assertEquals("Beginners\n7 /  7\n100%\n", AppTestSupport.visibleTexts(row0));
        assertEquals(R.drawable.ic_star_on, star(row0));
    }

    @Test
    public void aForcedSearchQuestionAlwaysOffersItsOwnImageAmongDistinctOptions() throws Exception {
        menu.findViewById(R.id.btnChooseLevel).performClick();
        for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(1L)) {
            if (question instanceof SearchImageQuestion) {
                SearchImageQuestion search = (SearchImageQuestion) question;
                // Forcing the question before each fill is what makes the solution image have to
                // be among the options.
                search.setForced();
                // Off the main thread and bounded: a fill that cannot place the solution never ends.
                ExecutorService filler = Executors.newSingleThreadExecutor();
                try {
                    // get rethrows a failed assertion from the worker wrapped in an
                    // ExecutionException, so a failure inside still fails the test, and a fill
                    // that hangs fails after 60 seconds.
                    filler.submit(() -> {
                        // Twenty fills per question: each must give as many distinct option texts
                        // as getNumberOptions and put the prefix in the correct option.
                        for (int i = 0; i < 20; i++) {
                            AleatoryImageInFolderCtrl.getInstance().fill(search);
                            Set<String> texts = new HashSet<>();
                            for (Option option : search.getOptionList()) {
                                texts.add(option.getText());
                            }
                            assertEquals(search.getNumberOptions(), texts.size());
                            assertEquals(search.getPrefix(), search.getOptionList().getCorrectOption().getText());
                        }
                        return null;
                    }).get(60, TimeUnit.SECONDS);
                } finally {
                    // shutdownNow interrupts the worker if the get timed out, so a stuck fill does
                    // not outlive the test.
                    filler.shutdownNow();
                }
            }
        }
    }

    /** Menu "Choose level": the level list in browse mode. */
    private ListView openTheLevelList() throws Exception {
        menu.findViewById(R.id.btnChooseLevel).performClick();
        Intent toLevels = AppTestSupport.nextStarted(2000);
        // The extra is passed as the string "true", which puts the level list in browse mode
        // rather than starting a game.
        assertEquals("true", toLevels.getStringExtra(LevelActivity.BUNDLE_CHOOSE_LEVEL));
        LevelActivity levels = AppTestSupport.start(toLevels);
        // Same fixed pause as above, giving the list time to populate before its rows are read.
        AppTestSupport.waitUntil(() -> false, 200);
        return levels.findViewById(R.id.lvLevels);
    }

    /** Taps the first level and Yes; the grid opens once the interstitial is dismissed. */
    private void openTheGridOfLevel0(ListView levels) throws Exception {
        levels.performItemClick(levels.getChildAt(0), 0, levels.getItemIdAtPosition(0));
        // Confirms the level choice with the positive button of the dialog that follows the tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent toDetail = AppTestSupport.nextStarted(2000);
        // The default -1 makes a missing extra fail, since level 0 must be the one passed.
        assertEquals(0, toDetail.getIntExtra(LevelDetailActivity.BUNDLE_LEVEL_PRESSED, -1));
        detail = Robolectric.buildActivity(LevelDetailActivity.class, toDetail).setup();
    }

    private static int star(View levelRow) {
        return shadowOf(((ImageView) levelRow.findViewById(R.id.iconLock)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the first image of the grid and spells its player's name, up to the success dialog. */
    private String answerTheFirstImage() throws Exception {
        ImageView first = questionImages()[0];
        first.performClick();
        // The grid is paused and stopped as if the question screen covered it, which is the state
        // restart() needs later.
        detail.pause().stop();
        Intent toQuestion = AppTestSupport.nextStarted(2000);
        // The forced image extra must equal the question id held in the tapped cell's tag.
        assertEquals(first.getTag(), toQuestion.getIntExtra(QuestionActivity.BUNDLE_IMAGE_FORCED, -1));
        questionScreen = Robolectric.buildActivity(QuestionActivity.class, toQuestion).setup();
        question = questionScreen.get();
        // In a forced question, score and lives both show "--".
        assertEquals("--", text(question, R.id.score));
        assertEquals("--", text(question, R.id.lifes));

        String image = ((ProgressiveImageHangmanQuestion) QuestionsCtrl.getInstance()
                .getQuestionById((Integer) first.getTag())).getImage();
        String name = question.getString(question.getResources().getIdentifier(image, "string", question.getPackageName()));
        // Three seconds of main-looper time let delayed work run before the game fragment's letter
        // table is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View letters = question.getSupportFragmentManager().findFragmentByTag("FragmentGame").getView()
                .findViewById(R.id.tableLetters);
        // The answer is the string resource named after the image; spaces are removed so only
        // letters are looked up on the keyboard.
        for (char letter : name.replace(" ", "").toCharArray()) {
            View key = find(letters, String.valueOf(letter));
            // Keys that are missing, disabled or hidden are skipped, so a letter that repeats in
            // the name is not pressed again once its key is no longer usable.
            if (key != null && key.isEnabled() && key.getVisibility() == View.VISIBLE) {
                key.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Spelling the whole name should have opened the success dialog, which shows that name.
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals(name, text(success, R.id.informationName));
        return image;
    }

    /** The grid's question images (cells that carry a question id), row by row. */
    private ImageView[] questionImages() {
        TableLayout table = detail.get().findViewById(R.id.tableQuestions);
        java.util.List<ImageView> images = new java.util.ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            for (int k = 0; k < row.getChildCount(); k++) {
                // Only cells whose tag is set are question images; the tag holds the question id
                // that answerTheFirstImage reads.
                if (row.getChildAt(k).getTag() != null) {
                    images.add((ImageView) row.getChildAt(k));
                }
            }
        }
        // Cells come back in table order, row by row, so index 0 is the first image of the first
        // row.
        return images.toArray(new ImageView[0]);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * null when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
