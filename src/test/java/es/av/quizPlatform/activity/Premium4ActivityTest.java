/*
 * Checks the premium screen with its four packs, reached from the menu's Buy button, and how each
 * bought pack changes a new game. The store's own answer leaves every pack unpaid, so
 * TestPurchases injects a purchased or pending purchase into the screen. Bonuses are read back
 * through Game.newGame, which gives 45 seconds per level and 3 lives when nothing is bought. The
 * last test shows that with the subscription setting above one, Start passes through this screen
 * on the way to the level screen.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;

/** J26: the premium screen, the store's unpaid answer, a purchase completed by a test, the bonuses. */
@RunWith(RobolectricTestRunner.class)
public class Premium4ActivityTest {

    /**
     * The table's visible text: for each of the four packs, its title (with a trailing space), its
     * description and its price, one per line in table order.
     */
    private static final String FOUR_PACKS =
            "100 extra seconds \nEvery level starts with 100 more seconds\n0.99 EUR\n"
            + "3 extra lives \nEvery game starts with 3 more lives\n0.99 EUR\n"
            + "5 extra lives \nEvery game starts with 5 more lives\n1.49 EUR\n"
            + "Double points \nEvery right answer scores twice the points\n1.99 EUR\n";

    @Test
    public void buyFromTheMenuListsThePacksAndTheStoreLeavesThemUnpaid() throws Exception {
        Premium4Activity premium = openFromTheMenu();
        assertEquals(FOUR_PACKS, AppTestSupport.visibleTexts(premium.findViewById(R.id.tablePremiumItems)));

        // Kept so the test can prove that tapping the buy button opens no new alert.
        AlertDialog shownBefore = ShadowAlertDialog.getLatestAlertDialog();
        premium.findViewById(R.id.btnpremium1).performClick();
        // waitUntil with a condition that never holds serves as a 200 ms pause, letting the
        // billing callbacks run.
        AppTestSupport.waitUntil(() -> false, 200);
        assertFalse(Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM1));
        assertSame(shownBefore, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(FOUR_PACKS, AppTestSupport.visibleTexts(premium.findViewById(R.id.tablePremiumItems)));
        // With nothing bought, a new game gets the base 45 seconds per level.
        Game.newGame(Game.GameType.ONEPLAYER);
        assertEquals(45, Game.getInstance().getSecondsInLevel());

        premium.findViewById(R.id.btnContinue).performClick();
        assertTrue(premium.isFinishing());
        // In the pay-only mode reached from Buy, Continue finishes the screen without starting
        // anything.
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void aCompletedPurchaseIsStoredMarkedAndGivesItsBonus() throws Exception {
        Premium4Activity premium = openFromTheMenu();
        // Simulates the store reporting SKU_PREMIUM2, the three-lives pack, as purchased.
        TestPurchases.purchase(premium, Configuration.SKU_PREMIUM2, Purchase.PurchaseState.PURCHASED);
        AppTestSupport.waitUntil(() -> false, 200);

        assertEquals(View.VISIBLE, premium.findViewById(R.id.checkedpremium2).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.btnpremium2).getVisibility());
        // Reinitialising the configuration before the check shows the subscription was persisted,
        // not only held in memory.
        Configuration.getInstance().init();
        assertTrue(Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM2));
        Game.newGame(Game.GameType.ONEPLAYER);
        // Base 3 lives plus the pack's 3.
        assertEquals(3 + 3, Game.getInstance().getLifes());

        // Once the pack is owned, a click on its button brings the already-subscribed alert
        // instead of a new purchase.
        premium.findViewById(R.id.btnpremium2).performClick();
        assertEquals(premium.getString(R.string.premium_alreadySubscribed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aPendingPurchaseIsNeitherStoredNorMarked() throws Exception {
        Premium4Activity premium = openFromTheMenu();
        // A pending purchase is neither stored as a subscription nor given a check mark.
        TestPurchases.purchase(premium, Configuration.SKU_PREMIUM3, Purchase.PurchaseState.PENDING);
        AppTestSupport.waitUntil(() -> false, 200);

        assertFalse(Configuration.getInstance().isSubscribed(Configuration.SKU_PREMIUM3));
        assertEquals(View.GONE, premium.findViewById(R.id.checkedpremium3).getVisibility());
    }

    @Test
    public void eachPackGivesItsBonusToANewGame() throws Exception {
        launchToTheMenu();
        // setSubscription bypasses the store; the second argument is only a label.
        Configuration.getInstance().setSubscription(Configuration.SKU_PREMIUM1, "100 s", true);
        Configuration.getInstance().setSubscription(Configuration.SKU_PREMIUM3, "5 lives", true);
        Game.newGame(Game.GameType.ONEPLAYER);
        // Packs 1 and 3 add together: 45 + 100 seconds and 3 + 5 lives.
        assertEquals(45 + 100, Game.getInstance().getSecondsInLevel());
        assertEquals(3 + 5, Game.getInstance().getLifes());

        Configuration.getInstance().setSubscription(Configuration.SKU_PREMIUM4, "x2", true);
        Game.newGame(Game.GameType.ONEPLAYER);
        // With Double points active, one question answered right scores 10.
        Game.getInstance().newQuestion();
        Game.getInstance().successInLevel();
        assertEquals(10, Game.getInstance().getScore());
    }

    @Test
    public void withSubscriptionsAboveOneStartPassesThroughThePremiumScreen() throws Exception {
        Activity menu = launchToTheMenu();
        // A subscription setting of "2" makes Start route through the premium screen.
        Configuration.getInstance().replacePropertyValue("game.suscriptions.enabled", "2");

        menu.findViewById(R.id.btnStart).performClick();
        Intent toPremium = AppTestSupport.nextStarted(2000);
        assertEquals(Premium4Activity.class.getName(), toPremium.getComponent().getClassName());
        Premium4Activity premium = AppTestSupport.start(toPremium);
        assertEquals(premium.getString(R.string.button_continue),
                ((android.widget.TextView) premium.findViewById(R.id.btnContinue)).getText().toString());

        premium.findViewById(R.id.btnContinue).performClick();
        Intent toLevels = AppTestSupport.nextStarted(2000);
        assertEquals(LevelActivity.class.getName(), toLevels.getComponent().getClassName());
        // Continue from this route opens the level screen with no BUNDLE_CHOOSE_LEVEL extra.
        assertNull(toLevels.getStringExtra(LevelActivity.BUNDLE_CHOOSE_LEVEL));
        assertTrue(premium.isFinishing());
    }

    private static Activity launchToTheMenu() throws Exception {
        // Storing a nickname is enough for these launches to land on the menu.
        AppTestSupport.app().getSharedPreferences(Configuration.SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE)
                .edit().putString(Configuration.CATALOG_NICKNAME, "Striker9").commit();
        return AppTestSupport.launch();
    }

    /** Menu "Buy", then the premium screen once the store has answered the products. */
    private static Premium4Activity openFromTheMenu() throws Exception {
        Activity menu = launchToTheMenu();
        menu.findViewById(R.id.btnBuy).performClick();
        Intent toPremium = AppTestSupport.nextStarted(2000);
        // Buy marks the premium screen pay-only with the string "true".
        assertEquals("true", toPremium.getStringExtra(Premium4Activity.BUNDLE_ONLY_PAY));
        Premium4Activity premium = AppTestSupport.start(toPremium);
        // The fourth pack's row becomes visible once the store has answered with the products; a
        // timeout is not asserted, and the test goes on.
        AppTestSupport.waitUntil(() -> premium.findViewById(R.id.rowpremium4).getVisibility() == View.VISIBLE, 2000);
        return premium;
    }
}
