/*
 * Lets the user pick a language, reset the nickname and switch sound on or off. The language list
 * comes from the comma-separated property "game.languajes". onCreate builds the spinner from the
 * "language_<code>" strings and selects the current locale. onChange maps the selected position
 * back to a code by walking that same list in the same order. It then changes the locale, clears
 * the stored identity if asked, saves the sound setting, reloads the questions and closes. The
 * other handlers open external pages or the licenses screen.
 */
package es.av.quizPlatform.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Configuration Activity
 */
public class ConfigurationActivity extends QuizPlatformActivity implements
		AdapterView.OnItemSelectedListener {

	/**
	 * Language codes that are never read in this class; the offered languages come from the
	 * property instead.
	 */
	private static String LANGUAGE_ENGLISH = "en";
	private static String LANGUAGE_SPANISH = "es";
	private static String LANGUAGE_FRENCH = "fr";
	private static String LANGUAGE_GERMAN = "de";
	private static String LANGUAGE_ITALIAN = "it";
	private static String LANGUAGE_KOREAN = "ko";
	private static String LANGUAGE_RUSSIAN = "ru";
	private static String LANGUAGE_PORTUGUESE = "pt";	

	/**
	 * Creates this activity
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_configuration);
		setBackground(R.id.scrollParent);
		// languages
		final Spinner spnLanguages = findViewById(R.id.spinnerLanguages);
		String currentLang = getResources().getConfiguration().locale
				.getLanguage();
		// If the current locale is not in the list, pos stays 0 and the first language is
		// selected.
		int pos = 0;
		String languages = Configuration.getInstance().getPropertyValue(
				"game.languajes");
		StringTokenizer st = new StringTokenizer(languages, ",");
		String currentToken = null;
		List<String> langs = new ArrayList<String>();
		int cont = 0;
		while (st.hasMoreElements()) {
			currentToken = st.nextToken();
			// get the description
			int id = Configuration
					.getInstance()
					.getActivityReference()
					.getResources()
					.getIdentifier(
							"language_" + currentToken,
							"string",
							Configuration.getInstance().getActivityReference()
									.getPackageName());
			langs.add(Configuration.getInstance().getActivityReference()
					.getString(id));
			// Codes are compared ignoring case, so "ES" in the property matches the locale "es".
			if (currentLang.equalsIgnoreCase(currentToken)) {
				pos = cont;
			}
			cont++;
		}
		final ArrayAdapter<String> lang = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, langs);
		lang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnLanguages.setAdapter(lang);
		spnLanguages.setSelection(pos);
		spnLanguages.setOnItemSelectedListener(this);
		// Set text
		CheckBox checkBox = findViewById(R.id.resetNicknameCheckBox);
		checkBox.setText(getString(R.string.reset_nickname) + " ("
				+ Configuration.getInstance().getNickName() + ")");
		checkBox = findViewById(R.id.enableSoundCheckBox);
		checkBox.setChecked(Configuration.getInstance().isSoundEnabled());
	}

	/**
	 * Choosing in the spinner has no effect by itself; the choice is read only when onChange runs.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Accept the change
	 * @param view
	 */
	public void onChange(View view) {
		// See the language selected
		Spinner spnLanguages = findViewById(R.id.spinnerLanguages);
		// The spinner position matches the token order, so for "en,es,fr" position 1 gives "es".
		int pos = spnLanguages.getSelectedItemPosition();
		int cont = 0;
		String languages = Configuration.getInstance().getPropertyValue(
				"game.languajes");
		StringTokenizer st = new StringTokenizer(languages, ",");
		String currentToken = null;
		String selectedToken = null;
		while (st.hasMoreElements()) {
			currentToken = st.nextToken();			
			if (cont == pos) {
				selectedToken = currentToken;
			}
			cont++;
		}
		Resources res = getApplicationContext().getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		android.content.res.Configuration conf = res.getConfiguration();
		// The new locale applies to the application resources, so later string lookups use that
		// language.
		conf.locale = new Locale(selectedToken.toLowerCase());
		res.updateConfiguration(conf, dm);
		// Set new registration if necessary
		CheckBox checkBox = findViewById(R.id.resetNicknameCheckBox);
		if (checkBox.isChecked()) {
			// Removing both stored keys and resetting the in-memory id and nickname makes the app
			// treat the user as unregistered.
			SharedPreferences prefs = getSharedPreferences(
					"PRIVATE_CONFIG", MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.remove("CATALOG_NICKNAME");
			edit.remove("CATALOG_UID");
			edit.commit();
			Configuration.getInstance().setNewUid();
			Configuration.getInstance().setNickName(null);
		}
		checkBox = findViewById(R.id.enableSoundCheckBox);
		// Sound is saved whether or not it changed.
		Configuration.getInstance().setSound(checkBox.isChecked());
		
		// Update questions with the new language
		try {
			// Questions are reloaded so they use the new language, except in the game that builds
			// its question text from numbers; any load error is ignored and the screen still
			// closes.
			if (!Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESSPLAYER_15)) {
				QuestionsCtrl.getInstance().load("questions");
			}
		} catch (Exception ex) {} 
		// Let's show a dialog for the next time you will enter the game
		Toast.makeText(getApplicationContext(),getString(R.string.configuration_applied),
				Toast.LENGTH_LONG).show();
		// Closing returns to the caller without saving anything else.
		finish();
	}

	public void onCancel(View view) {
		finish();
	}

	public void onFacebook(View view) {
		// Opens the game's public page in a browser.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("https://www.facebook.com/pages/Example-Quiz-Page/0000000000"));
		startActivity(browserIntent);
	}

	public void onMoreApps(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
		startActivity(browserIntent);
	}

	public void onLicenses(View view) {
		Intent in = new Intent(this, LicenseGeneralActivity.class);
		startActivity(in);
	}

	public void onGameSoccer(View view) {
		// Each of these handlers opens the store page of a related quiz app.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=es.av.quizSoccer.activity"));
		startActivity(browserIntent);
	}

	public void onGameKits(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=es.av.quizKit.activity"));
		startActivity(browserIntent);
	}

	public void onGamePlayers(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=es.av.quizPlayers.activity"));
		startActivity(browserIntent);
	}

	public void onGameFlags(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=es.av.quizFlags.activity"));
		startActivity(browserIntent);
	}
}
