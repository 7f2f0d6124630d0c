/*
 * Holds process-wide game settings in one lazily created instance: the bundled
 * configuration.properties values, the user id and nickname, subscription states, level progress
 * and the chosen publicity engine. Persistent state lives in the private SharedPreferences file
 * named by SHARED_PRIVATE_CONFIGURATION and is reached through activityReference, so
 * setActivityReference must be called before init or any preference-backed method, or those calls
 * hit a null reference. init loads the uid and nickname, copies the properties into props and
 * seeds the subscription map, and later getters read props and the map from memory. Flags are
 * stored as string keys whose presence means true.
 */
package es.av.quizPlatform.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Configuration of the app
 * <br/>singleton
 */
public class Configuration {

	/**
	 * Game identifiers handed to setGameName; init also sets the game name from a game.name
	 * property when the file has one.
	 */
	public static String GAME_NAME_GUESSMULTI_16 = "guessMulti16";
	public static String GAME_NAME_TEST = "test";
	public static String GAME_NAME_HANGMANSPORT_16 = "hangmanSports16";
	public static String GAME_NAME_QUIZ_5_CLUES = "5clues";
	public static String GAME_NAME_GUESSTEAM_15 = "guessTeam15";
	public static String GAME_NAME_GUESSTEAM_16 = "guessTeam16";
	public static String GAME_NAME_GUESSPLAYER_15 = "player15";
	public static String GAME_NAME_GUESSPLAYER_19 = "player19";
	public static String GAME_NAME_SCRATCH_PLAYER_19 = "scratchPlayer19";
	public static String GAME_NAME_GUESSPLAYERPRO_16 = "playerpro16";
	public static String GAME_NAME_SCRATCH_EURO_16 = "scratcheuro16";
	public static String GAME_NAME_MUNDIAL_15 = "mundial15";
	public static String GAME_NAME_SPORTPLAYER_15 = "sportplayer15";
	public static String GAME_NAME_GUESS_LOGO_19 = "logo19";
	public static String GAME_NAME_NBA_16 = "nba16";


	/**
	 * Subscription ids; init builds the same strings as "premium" + i for i from 1 to 4, so these
	 * values and that loop must stay in step.
	 */
	public static String SKU_PREMIUM1 = "premium1";
	public static String SKU_PREMIUM2 = "premium2";
	public static String SKU_PREMIUM3 = "premium3";
	public static String SKU_PREMIUM4 = "premium4";

	public static String TAG = "QP";

	public static final String SHARED_PRIVATE_CONFIGURATION = "PRIVATE_CONFIG";

	/**
	 * Keys looked up in props, which holds the entries of configuration.properties after init.
	 */
	public static final String CONFIG_SUSCRIPTIONS_ENABLED = "game.suscriptions.enabled";
	public static final String CONFIG_LOGIN_GP = "game.login.gp";
	public static final String CONFIG_URL_FACEBOOK = "game.url.facebook";
	public static final String CONFIG_URL_GOOGLEPLAY_AV_PUBLICITY = "game.url.googleplay.avPublicity";
	public static final String CONFIG_URL_GOOGLEPLAY = "game.url.googleplay";
	public static final String CONFIG_URL_TWITTER = "game.url.twitter";
	public static final String CONFIG_PUBLICITY = "game.publicity";
	public static final String CONFIG_TIME_ENABLE = "game.time.enable";
	public static final String CONFIG_LANGUAJES = "game.languajes";
	public static final String CONFIG_RECORDS_NUMBERS = "game.records.numberList";
	public static final String CONFIG_ADMOB_TEST = "game.admob.test";
	public static final String CONFIG_ADMOB_TAG_FOR_CHILDREN = "game.admob.tagForChildren";
	public static final String CONFIG_ADMOB_INTERSTITIAL = "game.admob.interstitial";
	public static final String CONFIG_ADMOB_ADREWARDED = "game.admob.adRewarded";
	public static final String CONFIG_ADMOB_SMART = "game.admob.smart";
	public static final String CONFIG_APPRATE_INSTALLED_DAYS = "appRate.installedDays";
	public static final String CONFIG_CLOUD_FIRESTORE = "game.cloudFireStore";


	/**
	 * Preference keys; those ending in "_" are prefixes with an id or level appended, e.g.
	 * CATALOG_SUBSCRIPTION + "premium2" gives "CATALOG_SUBSCRIPTION_premium2".
	 */
	public static final String CATALOG_NICKNAME = "CATALOG_NICKNAME";
	public static final String CATALOG_LEVEL_PASSED= "CATALOG_LEVELPASSED_";
	public static final String CATALOG_TAGIMAGEID_PASSED = "CATALOG_TAGIMAGEID_PASSED_";
	public static final String CATALOG_UID = "CATALOG_UID";
	public static final String CATALOG_SUBSCRIPTION= "CATALOG_SUBSCRIPTION_";
	public static final String CATALOG_SUBSCRIPTION_TITLE= "CATALOG_SUBSCRIPTION_TITLE_";
	public static final String CATALOG_SHOWINSTRUCTIONS = "CATALOG_SHOWINSTRUCTIONS";

	public static final String CATALOG_DISABLE_SOUND = "CATALOG_DISABLE_SOUND";

	public static final int NICKNAME_MAX_LENGTH = 12;
	public static final int NICKNAME_MIN_LENGTH = 5;

	private static Configuration instance;
	/**
	 * Static cache of the SIM country, filled on the first AMAZON engine lookup and kept for the
	 * life of the process.
	 */
	private static String simCountryCode;
	private String nickName;
	private String uid;
	private String gameName;
	/**
	 * Context for every preference read and write and for system services; most methods below
	 * dereference it without a null check.
	 */
	private Activity activityReference = null;
	private Activity activityReferenceGame = null;
	/**
	 * Stays -1 until setNumberLevels is called; with -1 the loop in getNumberLevelsPassed runs
	 * zero times and returns 0.
	 */
	private int numberLevels = -1;
	private boolean newLookAndFeel = false;
	private ArrayList<String> auxListImageNames = null;

	private Properties props = new Properties();
	private PublicityEngine publicityEngine = null;
	/**
	 * Ids absent from this map report SubscriptionState.UNKNOWN through getSuscribtionState.
	 */
	private HashMap<String, SubscriptionState> subscriptionsMap = new HashMap<String, SubscriptionState>();
	private HashMap<String, ArrayList<String>> questionsTrial = new HashMap<String, ArrayList<String>>();


	private Configuration() {

	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static Configuration getInstance() {
		if (instance == null) {
			instance = new Configuration();
		}
		return instance;
	}

	/**
	 * @return the activityReference of MainActivity
	 */
	public Activity getActivityReference() {
		return activityReference;
	}

	/**
	 * @param activityReference the activityReference to set of MainActivity
	 */
	public void setActivityReference(Activity activityReference) {
		this.activityReference = activityReference;
	}

	/**
	 * @return the activityReference of game
	 */
	public Activity getActivityReferenceGame() {
		return activityReferenceGame;
	}

	/**
	 * @param activityReferenceGame the activityReference to set of game
	 */
	public void setActivityReferenceGame(Activity activityReferenceGame) {
		this.activityReferenceGame = activityReferenceGame;
	}

	public void init() {
		//UID
		try {
			// Nickname and uid are read from preferences; a missing nickname stays null.
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
					Context.MODE_PRIVATE);
			nickName = settings.getString(CATALOG_NICKNAME, null);

			uid = settings.getString(CATALOG_UID, null);
			if (uid == null) {
				Log.i(TAG, "Creating new uid......");
				TelephonyManager tm = (TelephonyManager) activityReference.getSystemService(Context.TELEPHONY_SERVICE);
				// Builds a uid from the SIM country ISO code, a dash and the value returned by
				// Util.random, e.g. "es-" followed by that number.
				uid = tm.getSimCountryIso() + "-" + Util.random(Integer.MAX_VALUE);

				SharedPreferences.Editor editor = settings.edit();
				editor.putString(CATALOG_UID, uid);
				// commit writes synchronously, so the uid survives to the next launch and is not
				// regenerated.
				editor.commit();
			}
			Log.i(TAG, "UID " + uid);
		} catch (Exception e) {
			// Any failure here leaves uid as it was (possibly null), and init continues with the
			// properties block.
			Log.e(TAG, "Error " + e.getMessage());
		}

		try {
			//SETTING
			Context context = activityReference.getApplicationContext();
			AssetManager am = context.getResources().getAssets();
			// If the asset is missing, open throws IOException, the catch below logs it and props
			// stays without entries; only IOException is caught, so other exceptions reach the
			// caller.
			InputStream inputStream = am.open("configuration.properties");
			Properties mProperties = new Properties();
			mProperties.load(inputStream);
			inputStream.close();
			String key;
			String value;
			for (Enumeration<?> e = mProperties.propertyNames(); e.hasMoreElements();) {
				key = (String) e.nextElement();
				value = mProperties.getProperty(key);
				// The game.name key, matched case-insensitively, also sets gameName.
				if (key.equalsIgnoreCase("game.name")) {
					setGameName(value);
				}
				// Every key is copied into props, game.name included, so getPropertyValue can read
				// it too.
				props.put(key, value);
			}
		} catch (IOException e1) {
			Log.i(TAG, "Error init settings");
		}

		try {
			Log.i(TAG, "Loading suscriptions from sharedPreferences");
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE);
			String auxSuscriptionId = null;
			for (int i = 1; i <= 4; i++) {
				auxSuscriptionId = "premium" + i;
				// Only the presence of the stored key counts; any stored value marks the id
				// SUBSCRIBED, and absence gives NON_SUBSCRIBED.
				if (settings.getString(CATALOG_SUBSCRIPTION + auxSuscriptionId, null) != null) {
					subscriptionsMap.put(auxSuscriptionId, SubscriptionState.SUBSCRIBED);
				} else {
					subscriptionsMap.put(auxSuscriptionId, SubscriptionState.NON_SUBSCRIBED);
				}
				Log.i(TAG, "\t" + auxSuscriptionId+"-->"+subscriptionsMap.get(auxSuscriptionId));
			}
		} catch (Exception e1) {
			Log.i(TAG, "Error init settings premiums");
		}


	}

	/**
	 * Returns true until showInstructions(false) has stored the key; any stored value turns it to
	 * false, and an exception (such as a missing activity) also yields false.
	 */
	public boolean getInstructions() {
		try {
			boolean showInstructions = true;
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE);
			String aux = null;
			if (settings != null) {
				aux = settings.getString(CATALOG_SHOWINSTRUCTIONS, null);
			}

			if (aux != null) {
				showInstructions = false;
			}
			return showInstructions;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Sets a new uid.
	 */
	public void setNewUid() {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);

		TelephonyManager tm = (TelephonyManager) activityReference.getSystemService(Context.TELEPHONY_SERVICE);
		uid = tm.getSimCountryIso() + "-" + Util.random(Integer.MAX_VALUE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putString(CATALOG_UID, uid);
		editor.commit();
	}

	/**
	 * When you change the value, then sound is changed
	 * @param value
	 *
	 */
	public void setSound(boolean value) {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		if (value) {
			editor.remove(CATALOG_DISABLE_SOUND);
		} else {
			editor.putString(CATALOG_DISABLE_SOUND, "true");
		}
		editor.commit();
	}

	public boolean isSoundEnabled() {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION, Context.MODE_PRIVATE);
		// isEmpty treats both a missing and an empty stored value as sound enabled.
		if (TextUtils.isEmpty(settings.getString(CATALOG_DISABLE_SOUND, null))) {
			return true;
		}
		return false;
	}

	/**
	 * Mirrors getInstructions: false stores the key so instructions stay hidden, true removes it
	 * so they show again.
	 */
	public void showInstructions(boolean value) {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		if (!value) {
			editor.putString(CATALOG_SHOWINSTRUCTIONS, "false");
		} else {
			editor.remove(CATALOG_SHOWINSTRUCTIONS);
		}
		editor.commit();

	}

	/**
	 * @return the nick name of user
	 */
	public String getNickName() {
		return nickName;
	}

	/**
	 * @param nickName the nick name to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * @return the gameName
	 */
	public String getGameName() {
		return gameName;
	}

	/**
	 * @param gameName the gameName to set
	 */
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	/**
	 * @param key
	 * @return getPropertyValue(key,null);
	 */
	public String getPropertyValue(String key) {
		// Returns null when the key was not in configuration.properties and has not been set
		// through replacePropertyValue.
		return props.getProperty(key);
	}

	public void replacePropertyValue(String key, String value) {
		// Removing first lets a null value delete the key; putting null into Properties, which is
		// a Hashtable, would throw NullPointerException.
		props.remove(key);
		if (value != null) {
			props.put(key, value);
		}
	}

	/**
	 * @param key
	 * @param defaultValue
	 * @return value of property or value
	 */
	public String getPropertyValue(String key, String defaultValue) {
		return props.getProperty(key, defaultValue);
	}

	/**
	 * @param key
	 * @param defaultValue
	 * @return value of property or default. defaultValue if not is a value number
	 */
	public int getPropertyAsNumber(String key, int defaultValue) {
		// The default is turned into a string and parsed back when the key is missing; a value
		// such as "-5" or " 7" fails isDigitsOnly and returns the default, while a digits-only
		// value too large for an int makes Integer.valueOf throw NumberFormatException.
		String aux = props.getProperty(key, defaultValue + "");
		if (TextUtils.isDigitsOnly(aux)) {
			return Integer.valueOf(aux);
		} else {
			return defaultValue;
		}
	}

	public ArrayList<String> getPropertyValueAsArrayList(String key) {
		ArrayList<String> list = new ArrayList<String>();

		String values = props.getProperty(key);
		// Splits on '|' and drops empty tokens, so "a||b" gives [a, b]; a missing key passes null
		// to StringTokenizer, which throws NullPointerException.
		StringTokenizer st = new StringTokenizer(values, "|");

		while (st.hasMoreElements()) {
			list.add(st.nextToken());
		}

		return list;
	}

	public int getNumberLevels() {
		return numberLevels;
	}

	public void setNumberLevels(int numberLevels) {
		this.numberLevels = numberLevels;
	}

	public static enum PublicityEngine {
		ADMOB,
		FACEBOOK,
		AMAZON
	}

	public static enum SubscriptionState {
		SUBSCRIBED,
		NON_SUBSCRIBED,
		UNKNOWN
	}

	/**
	 * Counts calls to getPublicityEngine across all instances.
	 */
	static int countPublicity = 0;
	/**
	 * Chosen once and cached until forcePublicityEngine changes it. With property "AMAZON", a SIM
	 * country in the list gives AMAZON (e.g. "fr"), another country gives FACEBOOK on API 9 and
	 * later (e.g. "br"), and an unreadable country gives AMAZON. "FACEBOOK" gives FACEBOOK on API
	 * 9 and later, otherwise ADMOB; any other or missing value gives ADMOB.
	 */
	public PublicityEngine getPublicityEngine() {
		countPublicity++;
		if (publicityEngine == null) {
			Log.i(TAG, "Guessing publicity engine to use........");
			String aux = getPropertyValue(CONFIG_PUBLICITY);
			if ("AMAZON".equalsIgnoreCase(aux)) {
				if (simCountryCode == null) {
					try {
						Log.i(TAG, "1 GETTING SIMCountryCode ");
						TelephonyManager tm = (TelephonyManager) activityReference
								.getSystemService(Context.TELEPHONY_SERVICE);
						simCountryCode = tm.getSimCountryIso();
					} catch (Exception e) {
						Log.i(TAG, "Exception getting SIMcountryCode " + e.getMessage());
					}
				}

				if (simCountryCode != null) {
					Log.i(TAG, "Using SIMCountryCode " + simCountryCode);
					// equalsIgnoreCase lets the lower-case codes returned by getSimCountryIso
					// match these upper-case entries.
					if ("US".equalsIgnoreCase(simCountryCode) || "UK".equalsIgnoreCase(simCountryCode)
							|| "DE".equalsIgnoreCase(simCountryCode) || "FR".equalsIgnoreCase(simCountryCode)
							|| "ES".equalsIgnoreCase(simCountryCode) || "IT".equalsIgnoreCase(simCountryCode)
							|| "JP".equalsIgnoreCase(simCountryCode)) {
						Log.i(TAG, "Amazon Ads allowed in this country " + simCountryCode);
						publicityEngine = PublicityEngine.AMAZON;
					} else if(Build.VERSION.SDK_INT>=9) {
						publicityEngine = PublicityEngine.FACEBOOK;
					} else {
						publicityEngine = PublicityEngine.ADMOB;
					}
				} else {
					publicityEngine = PublicityEngine.AMAZON;
				}
			} else if ("FACEBOOK".equalsIgnoreCase(aux )) {
				if (Build.VERSION.SDK_INT >= 9) {
					publicityEngine = PublicityEngine.FACEBOOK;
				} else {
					publicityEngine = PublicityEngine.ADMOB;
				}
			} else if ("ADMOB".equalsIgnoreCase(aux)) {
				publicityEngine = PublicityEngine.ADMOB;
			} else {
				publicityEngine = PublicityEngine.ADMOB;
			}
		}
		return publicityEngine;
	}

	/**
	 * A FACEBOOK request below API 9 falls back to AMAZON, not to ADMOB as getPublicityEngine
	 * does; passing null clears the cache so the next getPublicityEngine call decides again.
	 */
	public void forcePublicityEngine(PublicityEngine publicityEngine) {
		if (PublicityEngine.FACEBOOK.equals(publicityEngine)) {
			if (Build.VERSION.SDK_INT>=9) {
				this.publicityEngine = PublicityEngine.FACEBOOK;
			} else {
				this.publicityEngine = PublicityEngine.AMAZON;
			}			
		} else {
			this.publicityEngine = publicityEngine;
		}
	}

	public void setSubscription(String id, String title, boolean subcription) {
		Log.i(TAG, "Changing sucription " + id + " to " + subcription);
		// The in-memory state changes at once; the preference writes below make init restore the
		// same state on the next start.
		subscriptionsMap.remove(id);
		if (subcription) {
			subscriptionsMap.put(id, SubscriptionState.SUBSCRIBED);
		} else {
			subscriptionsMap.put(id, SubscriptionState.NON_SUBSCRIBED);
		}

		if (subcription) {
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(CATALOG_SUBSCRIPTION + id, "true");
			editor.putString(CATALOG_SUBSCRIPTION_TITLE + id, title);
			editor.commit();
		} else {
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Removing the title as well makes getSubscriptionTitle fall back to returning the id.
			editor.remove(CATALOG_SUBSCRIPTION + id);
			editor.remove(CATALOG_SUBSCRIPTION_TITLE + id);
			editor.commit();
		}

	}

	public void setLevelAsPassed(int level, String engineId) {
		Log.i(TAG, "Setting level " + level + " as passed");
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Key example: engineId "quiz" and level 3 give "CATALOG_LEVELPASSED_quiz_3"; a null
		// engineId gives "CATALOG_LEVELPASSED_null_3", the form getNumberLevelsPassed reads.
		editor.putString(CATALOG_LEVEL_PASSED + engineId + "_" + level, "true");

		editor.commit();
	}

	public boolean isTraditionalQuizImagePassed(Integer level, Integer imageId) {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);
		// The stored value is a ';'-separated list of image ids passed in this level.
		String aux = settings.getString(CATALOG_TAGIMAGEID_PASSED + level.intValue(), null);
		Log.i(TAG, "Retrieved isTraditionalQuizImagePassed " + level + "-" + imageId + "----> " + aux);
		if (TextUtils.isEmpty(aux)) {
			return false;
		} else {
			// ids are ';'-separated, match whole entries only
			if ((";" + aux + ";").contains(";" + imageId + ";")) {
				return true;
			}
		}

		return false;
	}

	public int getTraditionalQuizImagesInLevel(Integer level) {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);
		String aux = settings.getString(CATALOG_TAGIMAGEID_PASSED + level.intValue(), null);
		if (TextUtils.isEmpty(aux)) {
			return 0;
		} else {
			// Each append adds exactly one ';' before an id, so counting separators gives the
			// number of ids, e.g. "null;5;13" gives 2.
			return Util.countCharsInString(';', aux);
		}
	}
	public void setTraditionalQuizNewImage(Integer level, Integer imageId) {
		Log.i(TAG, "Setting setTraditionalQuizNewImage " + level + "-" + imageId + " as passed");
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);
		String aux = settings.getString(CATALOG_TAGIMAGEID_PASSED + level.intValue(), null);
		// Returns early for an id already stored, so duplicates never inflate the count.
		if (!TextUtils.isEmpty(aux)) {
			if ((";" + aux + ";").contains(";" + imageId + ";")) {
				return;
			}
		}
		// On the first write aux is null and Java renders it as text, giving "null;7"; matching
		// and counting still work because every real id follows a separator.
		aux = aux + ";" + imageId;
		SharedPreferences.Editor editor = settings.edit();
		// level is appended via Integer.toString here and via intValue above, which yield the same
		// key text.
		editor.remove(CATALOG_TAGIMAGEID_PASSED + level);
		editor.putString(CATALOG_TAGIMAGEID_PASSED + level, aux);
		editor.commit();
	}

	public boolean isLevelPassed(int level, String engineId) {
		SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
				Context.MODE_PRIVATE);
		String aux = settings.getString(CATALOG_LEVEL_PASSED + engineId + "_" + level, null);
		// Any non-empty stored value counts as passed; setLevelAsPassed stores "true".
		return (!TextUtils.isEmpty(aux));
	}

	public SubscriptionState getSuscribtionState(String id) {
		// UNKNOWN covers ids never set, such as before init or outside premium1 to premium4.
		if (subscriptionsMap.get(id) == null) {
			return SubscriptionState.UNKNOWN;
		} else {
			return subscriptionsMap.get(id);
		}

	}

	public String getSubscriptionTitle(String id) {
		try {
			SharedPreferences settings = activityReference.getSharedPreferences(SHARED_PRIVATE_CONFIGURATION,
					Context.MODE_PRIVATE);
			// Falls back to the id itself when no title was stored or the lookup throws.
			return settings.getString(CATALOG_SUBSCRIPTION_TITLE + id, id);
		} catch (Exception e) {
			return id;
		}

	}

	public boolean isSubscribed(String id) {
		return (SubscriptionState.SUBSCRIBED.equals(getSuscribtionState(id)));
	}

	/**
	 * @return a number between 0 and 4
	 */
	public int getNumberSubscritions() {
		// Checks the four fixed ids, so the result ranges from 0 to 4.
		int result = 0;
		if (isSubscribed(SKU_PREMIUM1)) {
			result++;
		}
		if (isSubscribed(SKU_PREMIUM2)) {
			result++;
		}
		if (isSubscribed(SKU_PREMIUM3)) {
			result++;
		}
		if (isSubscribed(SKU_PREMIUM4)) {
			result++;
		}
		return result;
	}

	/**
	 * Retrieves the number of levels passed in the current game
	 *
	 * @return number of levels passed
	 */
	public int getNumberLevelsPassed() {
		int cont = 0;
		for (int i = 0; i < getNumberLevels(); i++) {
			// Uses a null engineId, so it only sees levels saved with a null engineId, for levels
			// 0 through numberLevels - 1.
			if (isLevelPassed(i, null)) {
				cont++;
			}
		}
		return cont;
	}

	/**
	 * Sets use of the new LookAndFeel.
	 */
	public void setNewLookAndFeel() {
		// No method in this class resets the flag, so it stays on for the rest of the process.
		newLookAndFeel = true;
	}

	public boolean isNewLookAndFeel() {
		return newLookAndFeel;
	}

	public List<String> getAdmobTestDevices() {
		List<String> list = new ArrayList<String>();
		// Test devices that always get test ads
		list.add("B3EEABB8EE11C2BE770B684D95219ECB");
		// The list holds one id by default and three when game.admob.test equals "true" in any
		// letter case.
		if ("true".equalsIgnoreCase(getPropertyValue(CONFIG_ADMOB_TEST, "false"))) {
			Log.i(TAG, "ADMOB TEST MODE = TRUE");
			list.add("6650ED38CF468DB6F2911CED75D8E3AC");
			list.add(getAdmobTestId());
		}
		return list;
	}

	private String getAdmobTestId() {
		// The test id is the MD5 hex of ANDROID_ID in upper case, 32 characters long.
		String android_id = Settings.Secure.getString(activityReference.getContentResolver(), Settings.Secure.ANDROID_ID);
		return md5(android_id).toUpperCase();
	}

	private static final String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance(MD5);
			// getBytes uses the platform default charset.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead
				// of a sign-extended "ffffffff".
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				// Pads single hex digits, so byte 0x0A becomes "0a" and 16 digest bytes always
				// give 32 characters.
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
		}
		// Reached only when MD5 is unavailable; the empty result then becomes the test id.
		return "";
	}

	public void setAuxImageListNames(ArrayList<String> auxListImageNames) {
		// Keeps the caller's list itself, not a copy, so later changes by the caller show through
		// getAuxImageListNames.
		this.auxListImageNames = auxListImageNames;
	}

	/**
	 * @return the auxiliar list of images names
	 */
	public ArrayList<String> getAuxImageListNames() {
		return auxListImageNames;
	}
}
