/*
 * Drives CloudFirestoreCtrl's asynchronous calls against a FirebaseFirestore whose answers arrive
 * on the main looper. Each call is made, then answer() runs the looper's queued work, and only
 * then are the controller's error codes and record list read. Every test sets a fresh game name,
 * so the collections named after it (users- and conf- followed by the name) never hold another
 * test's documents. The tests cover nickname registration across table boards, keeping only a
 * better score, the ranking with the player's own row, copying remote configuration and resetting
 * old records.
 */
package es.av.quizPlatform.ctrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.util.Configuration;
import es.mobile.games.remote.ScoreList;

/** The records path: CloudFirestoreCtrl against the records store (the in-memory stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CloudFirestoreCtrlTest {

	/**
	 * Counts the games started in this run. It is static because JUnit makes a new instance for
	 * each test, and an instance field would give every test the same name.
	 */
	private static int games = 0;
	private final CloudFirestoreCtrl ctrl = CloudFirestoreCtrl.getInstance();
	private String game;

	@Before
	public void setUp() {
		AppTestSupport.configure();
		// The store lives as long as the process: each test plays its own game's collections.
		game = "cfctest" + (games++);
		Configuration.getInstance().setGameName(game);
	}

	private static void answer() {
		// Runs everything posted to the main looper, where the store's answers and the
		// controller's callbacks arrive. Without it the error codes would still read WAIT.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ScoreList records(String nickName, String tableBoard) {
		// A non-null nickName also appends that player's own row. The ranking test shows this as
		// four rows for three players.
		ctrl.getScorePosition(game, "es-1", nickName, 0, 10, tableBoard);
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_SUCCESS, ctrl.getErrorCodeRecordList().intValue());
		return ctrl.getRecordList();
	}

	private void register(String nickName, int points) {
		// The user id is es- plus the name's length, so names of different length get different
		// ids. Registering the name first is required, because registerRecord answers
		// NO_REGISTERED for an unknown name.
		ctrl.registerNickName(game, "es-" + nickName.length(), nickName, null);
		answer();
		ctrl.registerRecord(game, "es-" + nickName.length(), nickName, points, CloudFirestoreCtrl.DEFAULT_TABLEBOARD_CLOUDFIRESTORE);
		answer();
	}

	@Test
	public void registerNickNameWritesEveryTableBoardAndRefusesATakenName() {
		// A second table board, CUP, is configured for question set 0. A nickname registered with
		// a null board must then appear on both DEFAULT and CUP.
		Configuration.getInstance().replacePropertyValue("game.questions.0.tableBoard", "CUP");

		ctrl.registerNickName(game, "es-7", "Keeper", null);
		// Until the looper runs, the registration reports WAIT.
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_WAIT, ctrl.getErrorCodeRegisteringNickname().intValue());
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_SUCCESS, ctrl.getErrorCodeRegisteringNickname().intValue());
		assertEquals("Keeper", records(null, "DEFAULT").get(0).getAlias());
		assertEquals("Keeper", records(null, "CUP").get(0).getAlias());

		// The same name under another user id, on board CUP only, is refused as DUPLICATE.
		ctrl.registerNickName(game, "es-8", "Keeper", "CUP");
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_DUPLICATE, ctrl.getErrorCodeRegisteringNickname().intValue());

		// taken in DEFAULT only: every board is asked, and the name is still refused
		ctrl.registerNickName(game, "es-8", "Sweeper", "DEFAULT");
		answer();
		ctrl.registerNickName(game, "es-9", "Sweeper", null);
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_DUPLICATE, ctrl.getErrorCodeRegisteringNickname().intValue());
	}

	@Test
	public void registerRecordKeepsOnlyAHigherScoreOfARegisteredName() {
		ctrl.registerRecord(game, "es-1", "Nobody", 50, "DEFAULT");
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_NO_REGISTERED, ctrl.getErrorCodeRegisterRecord().intValue());
		ctrl.registerRecord(game, "es-1", null, 50, "DEFAULT");
		answer();
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_NO_REGISTERED, ctrl.getErrorCodeRegisterRecord().intValue());

		register("Winger", 40);
		assertEquals(CloudFirestoreCtrl.ERROR_CODE_SUCCESS, ctrl.getErrorCodeRegisterRecord().intValue());
		// 30 is below the stored 40, so the board keeps 40. The later 41 is higher and replaces
		// it.
		ctrl.registerRecord(game, "es-6", "Winger", 30, "DEFAULT");
		answer();
		assertEquals(40, records(null, "DEFAULT").get(0).getScore().intValue());
		ctrl.registerRecord(game, "es-6", "Winger", 41, "DEFAULT");
		answer();
		assertEquals(41, records(null, "DEFAULT").get(0).getScore().intValue());
	}

	@Test
	public void getScorePositionListsHighestFirstAndAppendsThePlayersRow() {
		register("Defender", 10);
		register("Striker", 30);
		register("Midfielder", 20);

		ScoreList list = records("Defender", "DEFAULT");

		// The list holds three players plus Defender's own row at the end. Positions 1 to 4 follow
		// the list order, highest score first, and the appended row is numbered 4 with Defender's
		// 10 points.
		assertEquals(4, list.size());
		String[] order = {"Striker", "Midfielder", "Defender", "Defender"};
		for (int i = 0; i < 4; i++) {
			assertEquals(order[i], list.get(i).getAlias());
			assertEquals(i + 1, list.get(i).getPosition().intValue());
		}
		assertEquals(30, list.get(0).getScore().intValue());
		assertEquals(10, list.get(3).getScore().intValue());
	}

	@Test
	public void getAllConfigurationParametersCopiesTheRemoteValues() {
		Map<String, Object> remote = new HashMap<>();
		remote.put("game.records.numberList", "25");
		remote.put("game.suscriptions.enabled", "2");
		remote.put("appRate.installedDays", "9");
		// Writes the remote values, as strings, straight into the configuration document of the
		// game's conf- collection. getAllConfigurationParameters then has something to copy into
		// Configuration.
		FirebaseFirestore.getInstance().collection("conf-" + game).document("configuration").set(remote);

		ctrl.getAllConfigurationParameters();
		answer();

		assertEquals("25", Configuration.getInstance().getPropertyValue("game.records.numberList"));
		assertEquals("2", Configuration.getInstance().getPropertyValue("game.suscriptions.enabled"));
		assertEquals("9", Configuration.getInstance().getPropertyValue("appRate.installedDays"));
	}

	private void storeRecord(String nickName, int points, int monthsAgo) {
		Calendar date = Calendar.getInstance();
		date.add(Calendar.MONTH, -monthsAgo);
		Map<String, Object> record = new HashMap<>();
		record.put("USERID", "es-1");
		record.put("NICKNAME", nickName);
		record.put("POINTS", points);
		// Only BESTRECORDDATE is moved back by monthsAgo; REGISTERDATE is always now.
		record.put("REGISTERDATE", new Date());
		record.put("BESTRECORDDATE", date.getTime());
		FirebaseFirestore.getInstance().collection("users-" + game).document(nickName).set(record);
	}

	@Test
	public void removeOldRecordsResetsOnlyRecordsFrom20To22MonthsAgo() {
		// The record at 10 months is kept. The one at 21 months falls in the 20 to 22 month
		// window, so its points become 0. The one at 23 months is outside the window and keeps 90,
		// so Ancient leads and Expired comes last.
		storeRecord("Recent", 70, 10);
		storeRecord("Expired", 80, 21);
		storeRecord("Ancient", 90, 23);

		ctrl.removeOldRecords();
		answer();

		ScoreList list = records(null, "DEFAULT");
		assertEquals("Ancient", list.get(0).getAlias());
		assertEquals(90, list.get(0).getScore().intValue());
		assertEquals("Recent", list.get(1).getAlias());
		assertEquals(70, list.get(1).getScore().intValue());
		assertEquals("Expired", list.get(2).getAlias());
		assertEquals(0, list.get(2).getScore().intValue());
	}
}
