/*
 * Drives the main menu under Robolectric for a player whose uid and nickname are already stored,
 * so each launch lands on MenuActivity. The tests check the title font, the button order and the
 * banner, the instructions dialog with its do-not-show-again box, and the rate prompt, which
 * depends on both install age and how many times the menu has been shown. They also check the quit
 * dialog's links and the back-key confirmation. Helpers map a link click back to the configuration
 * key of the URL it opened, backdate the package's first install time, and build a controller that
 * can pause and resume the menu the load screen opens.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.concurrent.TimeUnit;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.util.Configuration;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** A player who registered earlier: the load opens the menu. */
    @Before
    public void returningPlayer() {
        // Runs before each test's launch, so the stored uid "es-77" and nickname are in the
        // preferences when the load screen chooses where to go; the casts to MenuActivity in the
        // tests depend on it.
        MenuJobsSupport.returningPlayer("es-77", "Striker");
    }

    @Test
    public void menuShowsTheTitleInTheGameFontTheButtonsAndTheBanner() throws Exception {
        // launch returns whichever activity the app ends on; the cast holds only because the
        // returning player was stored first.
        MenuActivity menu = (MenuActivity) AppTestSupport.launch();

        TextView title = menu.findViewById(R.id.tittleGame);
        assertEquals(menu.getString(R.string.app_name), title.getText().toString());
        Typeface font = title.getTypeface();
        // Robolectric's legacy typeface shadow records the asset path the font was created from,
        // so comparing the family name checks which font asset the title uses.
        assertEquals("fonts/BLKCHCRY.TTF",
                ((ShadowLegacyTypeface) Shadow.extract(font)).getFontDescription().getFamilyName());
        String texts = AppTestSupport.visibleTexts(menu.getWindow().getDecorView());
        // The three labels must follow each other one per line in the visible-text dump, so this
        // also checks their top-to-bottom order.
        assertTrue(texts, texts.contains(menu.getString(R.string.button_start) + "\n"
                + menu.getString(R.string.button_choose_level) + "\n" + menu.getString(R.string.button_records)));
        ViewGroup banner = menu.findViewById(R.id.layoutPublicity);
        // The banner layout receives exactly one view, and its only visible text is "Ad".
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad\n", AppTestSupport.visibleTexts(banner));
        assertTrue(menu.findViewById(R.id.btnBuy).isShown());
    }

    @Test
    public void instructionsShowUntilTheBoxIsTickedBeforeOk() throws Exception {
        MenuActivity menu = (MenuActivity) AppTestSupport.launch();
        // The instructions dialog opens during the first launch, so it is the latest dialog right
        // after launch.
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        assertEquals(menu.getString(R.string.instructions_msg1),
                ((TextView) instructions.findViewById(R.id.instructionMsg)).getText().toString());

        instructions.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(instructions.isShowing());
        // OK without the box ticked keeps the instructions on: the next launch shows a new dialog
        // instance, which assertNotSame tells apart from the dismissed one.
        AppTestSupport.launch();
        Dialog again = showingInstructions();
        assertNotSame(instructions, again);

        again.findViewById(R.id.chkShowInstructions).performClick();
        again.findViewById(R.id.dialogButtonOK).performClick();
        // With the box ticked before OK, no instructions dialog is showing, now or after another
        // launch.
        assertNull(showingInstructions());
        AppTestSupport.launch();
        assertNull(showingInstructions());
    }

    /**
     * Scans every dialog Robolectric has recorded rather than only the latest, since another
     * dialog may have opened after it; the instructions are recognised by their instructionMsg
     * view, and null means none is showing.
     */
    private static Dialog showingInstructions() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.instructionMsg) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void ratePromptShowsOnTheTenthMenuShowingOnceInstalledForTheMinimumTime() throws Exception {
        // Four days is enough for the prompt, while ratePromptWaitsForTheMinimumInstallTime sees
        // none at two days, so the minimum lies above two and at most four days.
        installedDaysAgo(4);
        ActivityController<MenuActivity> menu = menuFromTheLoad();
        // Clears alert dialogs from the load and the first showing, so the null check below sees
        // only what the resumes open.
        ShadowAlertDialog.reset();
        // setup() made showing 1; this loop makes showings 2 to 9, and none of them may open the
        // prompt.
        for (int showing = 2; showing < 10; showing++) {
            menu.pause().resume();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Showing number 10 is the one that opens the prompt.
        menu.pause().resume();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        MenuActivity screen = menu.get();
        // The prompt's three buttons: positive is yes, negative gives feedback, neutral is no.
        assertEquals(screen.getString(R.string.rate_message), shadowOf(rate).getMessage().toString());
        assertEquals(screen.getString(R.string.rate_yes), rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(screen.getString(R.string.rate_give_feedback),
                rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(screen.getString(R.string.rate_no), rate.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void ratePromptWaitsForTheMinimumInstallTime() throws Exception {
        installedDaysAgo(2);
        ActivityController<MenuActivity> menu = menuFromTheLoad();
        ShadowAlertDialog.reset();
        // Eleven more showings, 2 to 12, pass the tenth; with only two days installed the count
        // alone does not bring the prompt.
        for (int showing = 2; showing <= 12; showing++) {
            menu.pause().resume();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void quitDialogLinksAndConfirmation() throws Exception {
        MenuActivity menu = (MenuActivity) AppTestSupport.launch();
        // Closes the instructions dialog the launch opened, so later latest-dialog lookups find
        // the quit dialog.
        ShadowDialog.getLatestDialog().dismiss();

        menu.findViewById(R.id.btnQuit).performClick();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.quit_message),
                ((TextView) quit.findViewById(R.id.quitMsg)).getText().toString());
        // Each social button fires a VIEW intent whose URL equals the named configuration
        // property.
        assertEquals("game.url.googleplay", viewedUrl(quit.findViewById(R.id.dialogButtonGP)));
        assertEquals("game.url.facebook", viewedUrl(quit.findViewById(R.id.dialogButtonFB)));
        assertEquals("game.url.twitter", viewedUrl(quit.findViewById(R.id.dialogButtonTwitter)));
        // NOK only dismisses the quit dialog; the activity keeps running.
        quit.findViewById(R.id.dialogButtonNOK).performClick();
        assertFalse(quit.isShowing());
        assertFalse(menu.isFinishing());

        assertTrue(menu.findViewById(R.id.linkPublicity).isShown());
        assertEquals("game.url.googleplay.avPublicity", viewedUrl(menu.findViewById(R.id.linkPublicity)));

        // Back is sent as a down/up pair; the menu answers with a new confirmation dialog instead
        // of finishing, and only that dialog's OK finishes it.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog back = ShadowDialog.getLatestDialog();
        assertNotSame(quit, back);
        assertTrue(back.isShowing());
        assertFalse(menu.isFinishing());
        back.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(menu.isFinishing());
    }

    /** The configuration key whose url the VIEW Intent started by the click opens. */
    private static String viewedUrl(View link) {
        // getNextStartedActivity consumes the intent, so each call reads the one this click
        // started. The first of the four keys whose configured value equals the intent's data is
        // returned, or else the raw URL, so a failed assertion shows the real address.
        link.performClick();
        Intent view = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        for (String key : new String[] {"game.url.googleplay", "game.url.facebook", "game.url.twitter",
                "game.url.googleplay.avPublicity"}) {
            if (view.getDataString().equals(Configuration.getInstance().getPropertyValue(key))) {
                return key;
            }
        }
        return view.getDataString();
    }

    private static void installedDaysAgo(int days) {
        // Writes straight into the package info Robolectric keeps for the app, so code that reads
        // firstInstallTime from the PackageManager sees an install that many days back; for
        // example, 4 gives now minus 345600000 ms.
        shadowOf(AppTestSupport.app().getPackageManager())
                .getInternalMutablePackageInfo(AppTestSupport.app().getPackageName())
                .firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }

    /** The menu the load opens, shown once; the controller shows it again after a pause. */
    private static ActivityController<MenuActivity> menuFromTheLoad() throws Exception {
        // Starts the load screen and waits up to 10 s for the intent it starts next, the menu;
        // setup() then runs create, start and resume, which is the first showing.
        AppTestSupport.start(AppTestSupport.launcherIntent());
        return Robolectric.buildActivity(MenuActivity.class, AppTestSupport.nextStarted(10000)).setup();
    }
}
