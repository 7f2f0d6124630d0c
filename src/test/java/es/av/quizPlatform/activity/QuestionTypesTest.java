/*
 * Plays one question of each type in QuestionActivity with the app's shipped questions and images,
 * on a 360 x 640 dp screen unless a test overrides it. Each test starts a game from the menu, then
 * either forces a chosen question with force or rebuilds the screen with play until the game draws
 * the wanted type. closeScreen tears down the current controller between questions. The helpers
 * read the current question fragment's views: option buttons, letter keys and solution boxes, the
 * latest toast and the success dialog. Time moves only by idling Robolectric's main looper, which
 * drives the game clock, the one-second colour feedback and the delayed success dialog.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.ProgressiveImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.ScratchImageQuestion;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A question of every type, answered in the game screen with the shipped data. A question is
 * either forced as the traditional quiz does it (LevelActivity sets the level, LevelDetailActivity
 * the question and the "TagImageForced" extra) or drawn by QuestionActivity from the level of a
 * game started from the menu. A phone-sized screen: ScratchImageFragment fits the image into the
 * height left under the bars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionTypesTest {

    /**
     * The controller of the screen now open, or null when none is; set by force and play, cleared
     * by closeScreen.
     */
    private ActivityController<QuestionActivity> screen;

    /** Opens the menu and starts a game there (btnStart loads "questions" and a new game). */
    @Before
    public void startGame() throws Exception {
        Activity activity = AppTestSupport.launch();
        // Without a stored nickname, the launch ends on the nickname screen instead of the menu.
        if (activity instanceof NickNameActivity) {
            // Its record list task must end first: AsyncTasks run one after another.
            Activity nickName = activity;
            // The podium icon shows once the record list has loaded; only then does Later lead on
            // to the menu.
            AppTestSupport.waitUntil(() -> nickName.findViewById(R.id.ic_podium).isShown(), 15000);
            activity.findViewById(R.id.btnLater).performClick();
            activity = AppTestSupport.start(AppTestSupport.nextStarted(5000));
        }
        // Start loads the questions and begins a new game; the intent it fires is consumed,
        // because the tests build QuestionActivity themselves.
        activity.findViewById(R.id.btnStart).performClick();
        AppTestSupport.nextStarted(5000);
    }

    @After
    public void closeScreen() {
        // Tests that call closeScreen themselves leave screen null, so the @After then does
        // nothing.
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    private Question first(Class<? extends Question> type) {
        // Scans levels from 0 upward and each level's questions in order; the exact class match
        // means a subclass never counts as its parent type.
        for (long level = 0; level < Configuration.getInstance().getNumberLevels(); level++)
            for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(level))
                if (question.getClass() == type)
                    return question;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The question forced as LevelActivity (browse) and LevelDetailActivity do it. */
    private QuestionActivity force(Question question) {
        // The level comes from the question's own level and is forced before the question is set;
        // the extra then tells the screen to show that question instead of drawing one.
        Game.getInstance().forceCurrentLevel(LevelsCtrl.getInstance().getLevelById(question.getLevel()));
        Game.getInstance().setCurrentQuestion(question);
        Intent intent = new Intent(AppTestSupport.app(), QuestionActivity.class);
        intent.putExtra(QuestionActivity.BUNDLE_IMAGE_FORCED, question.getId());
        screen = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        // Idling runs the posted work, so the fragment's views exist when the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** The game passes levels until the given one, then its screen is opened until it draws the type. */
    private QuestionActivity play(int level, Class<? extends Question> type) {
        for (int i = 0; i < level; i++) {
            // nextLevel(0) is called once per level to pass, so for example level 2 takes two
            // calls.
            Game.getInstance().nextLevel(0);
        }
        Intent intent = new Intent(AppTestSupport.app(), QuestionActivity.class);
        // Each build draws a question at random; up to 300 tries are made, and each unsuitable
        // screen is destroyed before the next so only one is live.
        for (int i = 0; i < 300; i++) {
            screen = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            if (Game.getInstance().getCurrentQuestion().getClass() == type) {
                return screen.get();
            }
            screen.pause().stop().destroy();
        }
        throw new AssertionError("never drew " + type.getSimpleName());
    }

    private Fragment fragment() {
        // The question's fragment is found by the tag QuestionActivity gives it.
        return screen.get().getSupportFragmentManager().findFragmentByTag(QuestionActivity.FRAGMENT_GAME);
    }

    /** The question's own view (the frame's placeholder fragment lies under it). */
    private View view() {
        return fragment().getView();
    }

    private String text(int id) {
        return ((TextView) view().findViewById(id)).getText().toString();
    }

    /** Lets the game clock run: the timer repaints the screen (and the fragment) as it ticks. */
    private void tick(long millis) throws InterruptedException {
        // idleFor advances the looper clock; the real 300 ms sleep gives background threads time
        // to post their results, and the last idle runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView option(String text) {
        for (int i = 1; i <= 4; i++) {
            // Finds btnOption1 to btnOption4 by resource name; the first whose text matches is
            // returned, and an error is thrown if none matches.
            TextView button = view().findViewById(view().getResources().getIdentifier("btnOption" + i, "id",
                    screen.get().getPackageName()));
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private List<String> options() {
        List<String> texts = new ArrayList<String>();
        for (int i = 1; i <= 4; i++) {
            TextView button = view().findViewById(view().getResources().getIdentifier("btnOption" + i, "id",
                    screen.get().getPackageName()));
            // Hidden buttons are skipped, and sorting removes the random order in which options
            // are laid out.
            if (button.isShown()) {
                texts.add(button.getText().toString());
            }
        }
        java.util.Collections.sort(texts);
        return texts;
    }

    /** The success dialog's name (it opens a second after a right option); its OK button closes it and successOption goes on. */
    private String closeSuccessDialog() {
        // The dialog opens one second after a right option, so the clock moves one second before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String name = ((TextView) dialog.findViewById(R.id.informationName)).getText().toString();
        assertTrue(dialog.findViewById(R.id.licenseContentInfo).isShown());
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return name;
    }

    private static Bitmap bitmap(ImageView view) {
        // Works only when the view holds a BitmapDrawable; a resource or colour drawable fails the
        // cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The TextViews of a table row (letters or letter boxes), in order. */
    private List<TextView> cells(int rowId) {
        List<TextView> cells = new ArrayList<TextView>();
        // Each table row wraps one ViewGroup that holds the cells; a row without it gives an empty
        // list.
        ViewGroup row = (ViewGroup) ((TableRow) view().findViewById(rowId)).getChildAt(0);
        for (int i = 0; row != null && i < row.getChildCount(); i++) {
            cells.add((TextView) row.getChildAt(i));
        }
        return cells;
    }

    private String boxes() {
        StringBuilder word = new StringBuilder();
        // Joins the boxes of the visible solution rows in order, so a word can span up to three
        // rows, for example "JA_____".
        for (int row : new int[] {R.id.tableRowSolution1, R.id.tableRowSolution2, R.id.tableRowSolution3})
            if (view().findViewById(row).getVisibility() == View.VISIBLE)
                for (TextView box : cells(row))
                    word.append(box.getText());
        return word.toString();
    }

    private TextView key(String letter, int... rows) {
        // Only enabled keys match, so a letter already used is passed over; rows are searched in
        // the given order.
        for (int row : rows)
            for (TextView key : cells(row))
                if (key.isEnabled() && key.getText().toString().equals(letter))
                    return key;
        throw new AssertionError("no key " + letter);
    }

    private String latestToast() {
        // The game's toasts use a custom view whose text sits in toastText.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString();
    }

    /** Each view lies whole within the window (and so within the game frame that holds it). */
    private void assertWholeInTheWindow(List<View> controls) {
        Rect shown = new Rect();
        for (View control : controls) {
            // getGlobalVisibleRect gives only the unclipped part, so a size equal to the view's
            // own proves nothing is cut off; a 100x48 button clipped to 100x30 would fail.
            assertTrue(control.toString(), control.isShown() && control.getGlobalVisibleRect(shown));
            assertEquals(control.toString(), control.getWidth() + "x" + control.getHeight(), shown.width() + "x" + shown.height());
        }
    }

    private List<View> views(int... ids) {
        List<View> views = new ArrayList<View>();
        for (int id : ids) {
            views.add(view().findViewById(id));
        }
        return views;
    }

    // J14..J21 on a 360 x 640 dp screen: the question, the picture and every answer control show,
    // once the curtain and the hangman picture are gone
    @Test
    public void everyTypeShowsItsPictureAndAnswerControlsWholeInTheWindow() throws Exception {
        // Two levels are passed first so the draw can give a hangman question.
        play(2, ProgressiveImageHangmanQuestion.class);
        tick(2600);
        // The keyboard rows are added separately below, because their last cell is a hidden blank.
        List<View> hangman = views(R.id.imgQuestion, R.id.lineaLayoutSolution, R.id.viewVowel, R.id.viewConsonant);
        for (int row : new int[] {R.id.tableRowLetters1, R.id.tableRowLetters2, R.id.tableRowLetters3})
            for (TextView key : cells(row))
                if (key.getVisibility() == View.VISIBLE) // the last cell is a blank
                    hangman.add(key);
        assertWholeInTheWindow(hangman);
        closeScreen();

        force(first(ProgressiveImageWriteSolutionQuestion.class));
        tick(2600);
        List<View> write = views(R.id.imgQuestion, R.id.lineaLayoutSolution, R.id.viewVowel, R.id.viewConsonant);
        write.addAll(cells(R.id.tableRowLetters1));
        write.addAll(cells(R.id.tableRowLetters2));
        assertWholeInTheWindow(write);
        closeScreen();

        force(first(SearchImageQuestion.class));
        // After 100 ms the first tip shows with its image; 2.5 s later the tip text takes its
        // place.
        tick(100);
        assertWholeInTheWindow(views(R.id.lblQuestion, R.id.tableQuestions, R.id.textTipDescription, R.id.imgTip));
        tick(2500);
        assertWholeInTheWindow(views(R.id.textTipDescription, R.id.txtTip));
        closeScreen();

        play(0, AleatoryImageInFolderQuestion.class);
        tick(2600);
        assertWholeInTheWindow(views(R.id.lblQuestion, R.id.imgQuestion, R.id.btnOption1, R.id.btnOption2,
                R.id.btnOption3, R.id.btnOption4));
        closeScreen();
        // Each of these types shows the same picture and four option controls, so they share one
        // check.
        for (Class<? extends Question> type : List.of(AleatoryImageInFolderImageQuestion.class, ScratchImageQuestion.class,
                ImageWithMultipleTextChoiceQuestion.class, OrderImageWithMultipleTextChoiceQuestion.class,
                ProgressiveImageWithMultipleTextChoiceQuestion.class)) {
            force(first(type));
            tick(2600);
            assertWholeInTheWindow(views(R.id.lblQuestion, R.id.imgQuestion, R.id.btnOption1, R.id.btnOption2,
                    R.id.btnOption3, R.id.btnOption4));
            closeScreen();
        }
        force(first(MultipleTextChoiceQuestion.class));
        // The text-only type has no picture and needs no wait.
        assertWholeInTheWindow(views(R.id.lblQuestion, R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4));
    }

    // J18
    @Test
    public void textQuestionCostsALifeWhenWrongAndGoesOnWhenRight() throws Exception {
        QuestionActivity activity = play(0, MultipleTextChoiceQuestion.class);
        assertEquals("Beginners.Rules", text(R.id.lblHeader));
        assertEquals("How many players does a team field?", text(R.id.lblQuestion));
        assertEquals(List.of("10", "11", "12", "9"), options());

        // "9" is wrong, so the lives shown drop from 3 to 2.
        option("9").performClick();
        tick(100);
        assertEquals("2", ((TextView) activity.findViewById(R.id.lifes)).getText().toString());

        // Kept to prove that a right answer replaces the fragment with the next question's.
        Fragment question = fragment();
        option("11").performClick();
        assertEquals("11", closeSuccessDialog());
        tick(100);
        assertNotSame(question, fragment());
        // One right answer in this game gives a score of 3.
        assertEquals("3", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    }

    // J19 (Image)
    @Test
    public void imageQuestionShowsItsImageAndARightAnswerPassesTheForcedImage() throws Exception {
        Question question = first(ImageWithMultipleTextChoiceQuestion.class);
        QuestionActivity activity = force(question);
        assertEquals("Who is this player?", text(R.id.lblQuestion));
        // 48 pixels is the width of the shipped image's bitmap.
        assertEquals(48, bitmap(view().findViewById(R.id.imgQuestion)).getWidth());
        // A forced question shows "--" for lives, yet Game still counts them, as the wrong answer
        // below shows.
        assertEquals("--", ((TextView) activity.findViewById(R.id.lifes)).getText().toString());

        option("LEO COSTA").performClick();
        assertEquals(2, Game.getInstance().getLifes());

        option("IKER RUIZ").performClick();
        assertEquals("IKER RUIZ", closeSuccessDialog());
        // In the forced flow a right answer finishes the screen and records the image as passed
        // for its level.
        assertTrue(activity.isFinishing());
        assertTrue(Configuration.getInstance().isTraditionalQuizImagePassed(question.getLevel(), question.getId()));
    }

    // J19 (Order)
    @Test
    public void orderQuestionWinsInTheListedOrderAndAWrongPressResetsIt() throws Exception {
        force(first(OrderImageWithMultipleTextChoiceQuestion.class));
        option("Goalkeeper").performClick();
        option("Defender").performClick();
        // Goalkeeper then Defender is the right start, and a correct press keeps a colour
        // background.
        assertTrue(option("Defender").getBackground() instanceof ColorDrawable);

        // Forward out of turn is wrong: after a second a life is lost and every colour is cleared.
        option("Forward").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, Game.getInstance().getLifes());
        for (String name : options()) {
            assertFalse(option(name).getBackground() instanceof ColorDrawable);
        }

        Dialog before = ShadowDialog.getLatestDialog();
        for (String name : new String[] {"Goalkeeper", "Defender", "Midfielder"}) {
            option(name).performClick();
        }
        // Three right presses in order open no dialog; only the fourth completes the question.
        assertEquals(before, ShadowDialog.getLatestDialog());
        option("Forward").performClick();
        assertEquals("FORWARD", closeSuccessDialog());
    }

    // J15, J18, J19: the pressed option shows green (red for a wrong Order press) for a second
    // while the screen goes on; then the game goes on. An image missing from the drawables
    // leaves the success dialog without a picture.
    @Test
    public void aPressedOptionShowsItsColourForASecondBeforeTheGameGoesOn() throws Exception {
        play(0, MultipleTextChoiceQuestion.class);
        Dialog before = ShadowDialog.getLatestDialog();
        option("11").performClick();
        // The colour shows at once, while the success dialog waits for the second to pass.
        assertEquals(Color.GREEN, ((ColorDrawable) option("11").getBackground()).getColor());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("11", closeSuccessDialog());
        closeScreen();

        ImageWithMultipleTextChoiceQuestion image = (ImageWithMultipleTextChoiceQuestion) first(ImageWithMultipleTextChoiceQuestion.class);
        // "player_unknown" names no drawable, yet the question still runs to its success dialog.
        image.setImage("player_unknown");
        force(image);
        before = ShadowDialog.getLatestDialog();
        option("IKER RUIZ").performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("IKER RUIZ", closeSuccessDialog());
        closeScreen();

        Question question = first(AleatoryImageInFolderImageQuestion.class);
        force(question);
        before = ShadowDialog.getLatestDialog();
        for (int i = 1; i <= 4; i++) {
            ImageView button = view().findViewById(view().getResources().getIdentifier("btnOption" + i, "id",
                    screen.get().getPackageName()));
            // The button's tag is the option's id within the question, so only the correct image
            // is pressed.
            if (((AleatoryImageInFolderQuestion) question).getOptionById((Integer) button.getTag()).isCorrect()) {
                button.performClick();
                assertEquals(Color.GREEN, ((ColorDrawable) button.getBackground()).getColor());
            }
        }
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("LEO COSTA", closeSuccessDialog());
        closeScreen();

        force(first(OrderImageWithMultipleTextChoiceQuestion.class));
        option("Defender").performClick();
        assertEquals(Color.RED, ((ColorDrawable) option("Defender").getBackground()).getColor());
        // For a wrong Order press the life is taken only when the second has passed: 3 right after
        // the press, 2 after.
        assertEquals(3, Game.getInstance().getLifes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, Game.getInstance().getLifes());
        assertFalse(option("Defender").getBackground() instanceof ColorDrawable);
    }

    // J19 (ProgressiveImg)
    @Test
    public void progressiveImageIsRevealedTileByTile() throws Exception {
        force(first(ProgressiveImageWithMultipleTextChoiceQuestion.class));
        ImageView image = view().findViewById(R.id.imgQuestion);
        tick(100);
        Bitmap shown = bitmap(image);
        // The full picture, decoded from the resource, to compare with the partly revealed one
        // pixel by pixel.
        Bitmap full = android.graphics.BitmapFactory.decodeResource(image.getResources(), R.drawable.player_silva);
        // Level 1: a 3 x 3 grid of 16 px tiles; each is either still hidden or all shown.
        int revealed = 0;
        for (int tile = 0; tile < 9; tile++) {
            // Maps tile 0 to 8 to its top-left corner; tile 5 gives x0 = 2 * 16 = 32 and y0 = 1 *
            // 16 = 16.
            int x0 = (tile % 3) * 16, y0 = (tile / 3) * 16;
            // A tile is judged shown when its corner pixel matches; then each pixel must equal the
            // full image if shown, or have alpha 0 if hidden.
            boolean visible = shown.getPixel(x0, y0) == full.getPixel(x0, y0);
            for (int x = x0; x < x0 + 16; x++)
                for (int y = y0; y < y0 + 16; y++)
                    assertEquals(visible ? full.getPixel(x, y) : 0, visible ? shown.getPixel(x, y) : shown.getPixel(x, y) >>> 24);
            revealed += visible ? 1 : 0;
        }
        assertTrue(revealed > 0);

        option("ANA SILVA").performClick();
        assertEquals("ANA SILVA", closeSuccessDialog());
    }

    // J15
    @Test
    public void aleatoryImageInFolderImageShowsFourImageOptionsAndCrossesAWrongOne() throws Exception {
        Question question = first(AleatoryImageInFolderImageQuestion.class);
        force(question);
        // The question text carries a "0/10 -" prefix ahead of the question.
        assertEquals("0/10 - Which club does he play for?", text(R.id.lblQuestion));
        ImageView right = null, wrong = null;
        for (int i = 1; i <= 4; i++) {
            ImageView button = view().findViewById(view().getResources().getIdentifier("btnOption" + i, "id",
                    screen.get().getPackageName()));
            assertTrue(button.isShown());
            assertNotNull(bitmap(button));
            boolean correct = ((AleatoryImageInFolderQuestion) question).getOptionById((Integer) button.getTag()).isCorrect();
            // Each button's tag identifies its option, which tells the right button from a wrong
            // one.
            if (correct) right = button; else wrong = button;
        }

        wrong.performClick();
        // A wrong image is replaced by the ic_aspa cross and disabled, and it costs a life.
        assertEquals(R.drawable.ic_aspa, shadowOf(wrong.getDrawable()).getCreatedFromResId());
        assertFalse(wrong.isEnabled());
        assertEquals(2, Game.getInstance().getLifes());

        right.performClick();
        assertEquals("LEO COSTA", closeSuccessDialog());
    }

    // J16
    @Test
    public void scratchImageIsUncoveredByDraggingAndHasFourTextOptions() throws Exception {
        force(first(ScratchImageQuestion.class));
        assertEquals(4, options().size());
        assertTrue(options().contains("IKER RUIZ"));
        ImageView image = view().findViewById(R.id.imgQuestion);
        // Before scratching, the cover leaves pixel (60, 60) fully transparent.
        assertEquals(0, bitmap(image).getPixel(60, 60) >>> 24);

        long now = SystemClock.uptimeMillis();
        // A drag from (50, 50) to (150, 50) uncovers pixels along its stroke, such as (60, 60) and
        // (160, 60), while (60, 200), far from it, stays covered.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, 50, 0));
        assertEquals(0xFF, bitmap(image).getPixel(60, 60) >>> 24);
        assertEquals(0xFF, bitmap(image).getPixel(160, 60) >>> 24);
        assertEquals(0, bitmap(image).getPixel(60, 200) >>> 24);

        // Takes the first sorted option that is not "IKER RUIZ".
        String wrong = options().get(options().get(0).equals("IKER RUIZ") ? 1 : 0);
        option(wrong).performClick();
        assertFalse(option(wrong).isEnabled());
        assertEquals(2, Game.getInstance().getLifes());

        option("IKER RUIZ").performClick();
        assertEquals("IKER RUIZ", closeSuccessDialog());
    }

    // J16 on a landscape screen: the square picture is fitted to the height left for it (the
    // screen used to never open)
    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void scratchImageFitsALandscapeScreen() throws Exception {
        QuestionActivity activity = force(first(ScratchImageQuestion.class));
        ImageView image = view().findViewById(R.id.imgQuestion);
        // The expected side is the display height less 200 pixels, for both width and height.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight() - 200;
        assertEquals(height + "x" + height, image.getLayoutParams().width + "x" + image.getLayoutParams().height);
    }

    // J17
    @Test
    public void searchImageGivesANewTipAsTimePassesAndTheRightImageWins() throws Exception {
        Question question = first(SearchImageQuestion.class);
        force(question);
        TableLayout grid = view().findViewById(R.id.tableQuestions);
        // The images are laid out as a 2 x 2 grid.
        assertEquals(2, grid.getChildCount());
        assertEquals(2, ((TableRow) grid.getChildAt(0)).getChildCount());

        tick(100);
        // The first tip shows a flag image; after three more seconds the next tip is text and the
        // image is hidden.
        assertEquals("Nationality", text(R.id.textTipDescription));
        ImageView tipImage = view().findViewById(R.id.imgTip);
        assertTrue(tipImage.isShown());
        assertEquals(R.drawable.flag_us, shadowOf(tipImage.getDrawable()).getCreatedFromResId());

        tick(3000);
        assertEquals("Position", text(R.id.textTipDescription));
        assertEquals("Midfielder", text(R.id.txtTip));
        assertFalse(tipImage.isShown());

        ImageView right = null, wrong = null;
        for (int cell = 0; cell < 4; cell++) {
            // Cell to grid position: row cell / 2 and column cell % 2, so cell 3 is row 1, column
            // 1.
            ImageView image = (ImageView) ((TableRow) grid.getChildAt(cell / 2)).getChildAt(cell % 2);
            if (((SearchImageQuestion) question).getOptionById((Integer) image.getTag()).isCorrect()) right = image; else wrong = image;
        }
        wrong.performClick();
        assertEquals(R.drawable.ic_aspa, shadowOf(wrong.getDrawable()).getCreatedFromResId());
        assertEquals(2, Game.getInstance().getLifes());

        right.performClick();
        assertEquals("MARCO ROSSI", closeSuccessDialog());
    }

    // J20
    @Test
    public void writeSolutionFillsTheBoxesFromTheTilesAndTheRightWordWins() throws Exception {
        force(first(ProgressiveImageWriteSolutionQuestion.class));
        // Seven empty boxes, and two rows of seven letter tiles to fill them from.
        assertEquals("_______", boxes());
        assertEquals(7, cells(R.id.tableRowLetters1).size());
        assertEquals(7, cells(R.id.tableRowLetters2).size());

        key("J", R.id.tableRowLetters1, R.id.tableRowLetters2).performClick();
        key("A", R.id.tableRowLetters1, R.id.tableRowLetters2).performClick();
        assertEquals("JA_____", boxes());
        // Clicking the second box empties it, turning "JA" back into "J".
        cells(R.id.tableRowSolution1).get(1).performClick();
        assertEquals("J______", boxes());

        // The vowel button costs a life and opens a hint that reveals the vowels' places.
        view().findViewById(R.id.viewVowel).performClick();
        assertEquals(2, Game.getInstance().getLifes());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(" _ A _  _  _ E _  _ ", ((TextView) tip.findViewById(R.id.txtTrick)).getText().toString());
        tip.findViewById(R.id.dialogButtonOK).performClick();
        view().findViewById(R.id.viewConsonant).performClick();
        assertEquals(1, Game.getInstance().getLifes());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // With one life left the hint is refused: no life is taken and a toast explains why.
        view().findViewById(R.id.viewVowel).performClick();
        assertEquals(1, Game.getInstance().getLifes());
        assertEquals("You do not have enough lives.", latestToast());

        // These letters fill the remaining boxes; the dialog shows the name "JAN BERG" with its
        // space.
        for (String letter : new String[] {"A", "N", "B", "E", "R", "G"}) {
            key(letter, R.id.tableRowLetters1, R.id.tableRowLetters2).performClick();
        }
        assertEquals("JAN BERG", closeSuccessDialog());
    }

    // J21: the misses, in the traditional quiz (which has no vowel or consonant buttons)
    @Test
    public void hangmanFillsAHitAndHangsOnTheMisses() throws Exception {
        QuestionActivity activity = force(first(ProgressiveImageHangmanQuestion.class));
        int[] keyboard = {R.id.tableRowLetters1, R.id.tableRowLetters2, R.id.tableRowLetters3};
        // 26 letters spread over three rows, plus one blank cell.
        assertEquals(26, cells(R.id.tableRowLetters1).size() + cells(R.id.tableRowLetters2).size()
                + cells(R.id.tableRowLetters3).size() - 1);
        assertFalse(view().findViewById(R.id.viewVowel).isShown());
        assertEquals("__________", boxes());

        // One hit fills every box holding that letter; here "O" fills two.
        key("O", keyboard).performClick();
        assertEquals("_____O___O", boxes());

        ImageView hangman = view().findViewById(R.id.imgHangmanBig);
        String[] misses = {"Z", "X", "Q", "W", "Y", "V"};
        for (int miss = 1; miss <= 5; miss++) {
            // Each miss shows the next picture, hangman1 to hangman5; a life is lost only on the
            // third miss, so lives run 3, 3, 2, 2, 2.
            key(misses[miss - 1], keyboard).performClick();
            assertEquals(R.drawable.class.getField("hangman" + miss).getInt(null),
                    shadowOf(hangman.getDrawable()).getCreatedFromResId());
            assertEquals(miss < 3 ? 3 : 2, Game.getInstance().getLifes());
            // the picture goes away and the keyboard comes back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(view().findViewById(R.id.tableLetters).isShown());
        }
        // Five misses still leave the question open.
        assertFalse(activity.isFinishing());
        // The sixth miss ends the question and finishes the screen.
        key("V", keyboard).performClick();
        assertTrue(activity.isFinishing());
    }

    // J21: the vowel and consonant buttons, in a game
    @Test
    public void hangmanVowelsAndConsonantsCostALifeAndCanSolveTheWord() throws Exception {
        // Two levels are passed so the draw can give a hangman question in a real game.
        play(2, ProgressiveImageHangmanQuestion.class);
        assertEquals("__________", boxes());

        // In a game the vowel button reveals every vowel, costs a life and says so in a toast.
        view().findViewById(R.id.viewVowel).performClick();
        assertEquals(2, Game.getInstance().getLifes());
        assertEquals("You lose one life.", latestToast());
        assertEquals("_UI__O_E_O", boxes());

        Fragment question = fragment();
        // With only consonants left, the consonant button completes the word and opens the success
        // dialog.
        view().findViewById(R.id.viewConsonant).performClick();
        assertEquals(1, Game.getInstance().getLifes());
        assertEquals("LUIS MORENO", closeSuccessDialog());
        tick(100);
        // After the dialog the game moves on to a new question fragment.
        assertNotSame(question, fragment());
    }
}
