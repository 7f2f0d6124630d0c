/*
 * Builds the main menu screen and sends the player on to the other screens. onCreate picks one of
 * two layouts from the look-and-feel flag. It also fills in the game title from the game's own
 * resources, may open the instructions dialog, and adds a banner ad when the configured engine is
 * ADMOB. The button handlers load a question set into QuestionsCtrl, start a one-player Game and
 * open the next activity. onScore shows a progress dialog and runs RecordCheckTask off the UI
 * thread. The task fills scoreList or errorText, and its onPostExecute hands them to
 * RecordActivity. Almost every setting and resource lookup goes through the Configuration
 * singleton.
 */
package es.av.quizPlatform.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pixplicity.generate.Rate;

import es.av.quizPlatform.ctrl.CloudFirestoreCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.ctrl.ServerDroidSecureCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.Game.GameType;
import es.av.quizPlatform.util.Util;
import es.av.quizPlatform.util.UtilView;
import es.mobile.games.remote.QuizGameError;
import es.mobile.games.remote.ScoreList;

import java.util.concurrent.TimeUnit;

/**
 * Principal activity. Have the different option to select for a game player (play, exit, ...)
 *
 * This activity is common to both the old and the new look and feel.
 */
public class MenuActivity extends QuizPlatformActivity {

	//Indica el número de veces que se ha mostrado el textos de añadir publicidad
	private static int countPublicityText;
	/**
	 * Created by onScore only when it is null, and reset to null by RecordCheckTask.onPostExecute.
	 * A tap while a load is running reuses the open dialog instead of stacking a second one.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * True until onCreate has run once on this instance; it gates the instructions dialog opened
	 * from onCreate.
	 */
	private boolean first = true;
	//indica si el aplicativo está visible o no
	private boolean visible = true;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Configuration.TAG, "menuActivity onCreate");
		// Both layouts must declare every view id looked up below. The v2 layout must also hold
		// tittleGame2, tittleGame3 and imgPromotionGame, because those are hidden in the new-look
		// branch and findViewById would otherwise return null.
		if (Configuration.getInstance().isNewLookAndFeel()) {
			setContentView(R.layout.activity_menu_v2);
		} else {
			setContentView(R.layout.activity_menu);
		}
		setBackground(R.id.parentLayout);
		if (first) {
			//Muestra la actividad de instrucciones
			showInstructions();
		}

		//Actividad donde se ha iniciado...
		if(Configuration.getInstance().getActivityReference() == null ){
			// With no activity reference stored in Configuration, the process exits here before
			// any game resources are read. It first logs the game name and the "NOMBRE" value that
			// onSaveInstanceState stored. Catching Throwable keeps a logging failure from
			// preventing the exit.
			try{
				Log.i(Configuration.TAG, "menuActivity va a PETAR.. lo hacemos ordenado al menos  "+Configuration.getInstance().getGameName());
				Log.i(Configuration.TAG, "bundle "+(savedInstanceState == null ? null : savedInstanceState.getString("NOMBRE")));
				System.exit(0);
			}catch (Throwable e) {Log.i(Configuration.TAG, "excepcion  "+e);}
		}

		//Los botones de SUSCRIBIRSE solo se podrán ver si las suscripciones están habilitadas
        if (Configuration.getInstance().getPropertyAsNumber("game.suscriptions.enabled",0) == 0){
        	// Hidden when the property is 0 or absent, since the default is 0. INVISIBLE keeps the
        	// button's space in the layout.
        	findViewById(R.id.btnBuy).setVisibility(View.INVISIBLE);
        }

        //Mete el nombre del juego
		int resIdName = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("app_name", "string",Configuration.getInstance().getActivityReferenceGame().getPackageName());
		// The title is the "app_name" string looked up by name in the game activity's package, not
		// in this module's R class.
		final String name = Configuration.getInstance().getActivityReferenceGame().getString(resIdName);
		final TextView tittleGameText = findViewById(R.id.tittleGame);
		tittleGameText.setText(name);

		if (Configuration.getInstance().isNewLookAndFeel()) {
			// The new look draws the title in an asset font at 50 dip and removes the extra title
			// lines and the promotion image with GONE, so they take no space.
			Typeface myTypeface = Typeface.createFromAsset(Configuration.getInstance().getActivityReference().getAssets(), "fonts/BLKCHCRY.TTF");
			tittleGameText.setTypeface(myTypeface);
			tittleGameText.setText(name);
			tittleGameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);

			findViewById(R.id.tittleGame2).setVisibility(View.GONE);
			findViewById(R.id.tittleGame3).setVisibility(View.GONE);
			findViewById(R.id.imgPromotionGame).setVisibility(View.GONE);
        } else {

			//Pone la imagen de promoción
			int resIdImagePromotion = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("ic_menupromotion", "drawable",Configuration.getInstance().getActivityReferenceGame().getPackageName());
			// getIdentifier returns 0 when the game package has no "ic_menupromotion" drawable;
			// the image then keeps the visibility set in the layout.
			if (resIdImagePromotion != 0) {
				ImageView imagen = findViewById(R.id.imgPromotionGame);
				imagen.setImageResource(resIdImagePromotion);
				imagen.setVisibility(View.VISIBLE);
			}
		}
		first = false;

		LinearLayout layoutPublicity = findViewById(R.id.layoutPublicity);

		//Publicidad
		if (Configuration.PublicityEngine.ADMOB.equals(Configuration.getInstance().getPublicityEngine()) ) {

			// The banner is built in code with SMART_BANNER size and the unit id from the
			// "game.admob.smart" property, and placed in the black publicity container.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Configuration.getInstance().getPropertyValue("game.admob.smart"));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutPublicity.setBackgroundColor(Color.BLACK);
			layoutPublicity.addView(adView, params);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			// The listener only logs load success and failure; the other callbacks just defer to
			// the superclass.
			adView.setAdListener(new AdListener() {
					                     @Override
					                     public void onAdClosed() {
						                     super.onAdClosed();
					                     }

					                     @Override
					                     public void onAdFailedToLoad(LoadAdError errorCode) {
						                     super.onAdFailedToLoad(errorCode);
											 Log.i(Configuration.TAG, "onAdFailedToLoad " + errorCode);
					                     }

					                     @Override
					                     public void onAdOpened() {
						                     super.onAdOpened();
					                     }

					                     @Override
					                     public void onAdLoaded() {
						                     super.onAdLoaded();
											 Log.i(Configuration.TAG, "onAdLoaded");
					                     }

					                     @Override
					                     public void onAdClicked() {
						                     super.onAdClicked();
					                     }

					                     @Override
					                     public void onAdImpression() {
						                     super.onAdImpression();
					                     }
				 }

			);
			layoutPublicity.invalidate();
		}

		// Runs for every publicity engine, not only ADMOB.
		setAVPublicity();

	}

	//Insera el logo de publicidad AV que da acceso a otros juegos
	private void setAVPublicity(){
		// The AV logo block becomes visible only when the game package has an "av_publicity"
		// drawable (id > 0). Any exception is swallowed, so a missing view or resource just leaves
		// the menu without the logo.
		try {
			ImageView imageViewInterstitial = findViewById(R.id.linkPublicity);
			int resIdImagePublicity = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("av_publicity", "drawable",Configuration.getInstance().getActivityReferenceGame().getPackageName());
			if (resIdImagePublicity > 0) {
				imageViewInterstitial.setImageDrawable(Configuration.getInstance().getActivityReferenceGame().getResources().getDrawable(resIdImagePublicity) );

				imageViewInterstitial.invalidate();
				findViewById(R.id.publicityAVLayout).setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {}
	}

	/**
	 * Obtain text to show about publicity
	 * @return
	 */
	private String getPublicityText(){
		try {
			// The static counter rotates three texts across all instances: count 0 gives
			// publicity, 1 gives publicity2, 2 gives publicity3, and 3 gives publicity again. The
			// counter advances only after a string has been fetched.
			int numText = countPublicityText % 3;
			String text = null;
			if (numText == 0) {
				text = getString(R.string.publicity);
			} else if (numText == 1) {
				text = getString(R.string.publicity2);
			} else {
				text = getString(R.string.publicity3);
			}
			countPublicityText++;

			String nickName = Configuration.getInstance().getNickName();
			// The nickname is the format argument, and a null nickname is replaced by a single
			// space. Any failure, including a bad format, yields "".
			return String.format(text, nickName == null ? " " : nickName);
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i(Configuration.TAG, "menuActivity onResume");
		visible = true;

		//App rate
		try {
			// Defaults to "3" when the property is missing. A non-numeric value throws
			// NumberFormatException, which the catch below logs, so the menu still opens without
			// the rate dialog.
			Integer appRateInstalledDays = Integer.valueOf(Configuration.getInstance().getPropertyValue("appRate.installedDays", "3"));

			//Rate dialog. Default 3 days since installation before it can be shown
			Rate rate = new Rate.Builder(this)
					.setTriggerCount(10).setRepeatCount(20)
					.setMinimumInstallTime((int)(TimeUnit.DAYS.toMillis(appRateInstalledDays)))
					.setMessage(R.string.rate_message)
					.setPositiveButton(R.string.rate_yes)
					.setNegativeButton(R.string.rate_give_feedback)
					.setCancelButton(R.string.rate_no)
					.setFeedbackText(R.string.rate_give_feedback)
					.setNeverAgainText(R.string.rate_never_again)
					.setLightTheme(false)
					.setFeedbackAction(Uri.parse("mailto:feedback@mail.example"))
					.build();
			// Each resume of the menu is counted as one event before showRequest decides whether
			// to show the dialog. For example, 3 install days become 259,200,000 ms as the minimum
			// install time.
			rate.count();
			Log.i(Configuration.TAG, "AppRate ReaminingCount: " + rate.getRemainingCount() + "-" + appRateInstalledDays);
			boolean showed = rate.showRequest();
			Log.i(Configuration.TAG, "AppRate Showed! " + showed);

		} catch (Exception e) {
			Log.i(Configuration.TAG, "AppRate No se ha mostrado..." + e.getMessage(), e);
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		Log.i(Configuration.TAG, "menuActivity onPause");
		// Paired with the true set in onResume.
		visible = false;
	}

	/**
	 * Al guardar la información, en vista del método de restauración de la instancia
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		Log.i(Configuration.TAG, "menuActivity onSaveInstanceState");
		// Read back only by the logging in onCreate just before it exits when no activity
		// reference is set.
		savedInstanceState.putString("NOMBRE",Configuration.getInstance().getGameName());

	    super.onSaveInstanceState(savedInstanceState);

	}


	/**
	 * Al restaurar la instancia, solicitada por el método onSaveInstanceState
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Log.i(Configuration.TAG, "menuActivity onRestoreInstanceState");
	}

	/**
	 * Handles the normal play button: it loads the "questions" set and starts a one-player game on
	 * the default table board. A failure is only logged, and the next screen opens anyway.
	 */
	public void onStart(View v) {
		//empieza en modo normal
		try {
			QuestionsCtrl.getInstance().load("questions");
			Game.newGame(GameType.ONEPLAYER);
			Game.getInstance().setTableBoard(Game.DEFAULT_TABLEBOARD);
		} catch (Exception e) {
			Log.i(Configuration.TAG, "Unable to start game " + e);
		}

		// A subscriptions value above 1 routes through Premium4Activity first. With 0 or 1 the
		// player goes straight to LevelActivity, and 1 differs from 0 only in keeping the Buy
		// button visible.
		if (Configuration.getInstance().getPropertyAsNumber("game.suscriptions.enabled",0) > 1){
			startActivity(new Intent(getApplicationContext(), Premium4Activity.class));
		} else {
			startActivity(new Intent(getApplicationContext(), LevelActivity.class));
		}


	}


	/**
	 * Loads the "questions_traditional" set instead. Unlike onStart, it sets no table board.
	 */
	public void onChooseLevel(View v) {
		//Empieza en modo elección de nivel
		try {
			QuestionsCtrl.getInstance().load("questions_traditional");
			Game.newGame(GameType.ONEPLAYER);
		} catch (Exception e) {
			Log.i(Configuration.TAG, "Unable to start game " + e);
		}

		Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
		// Passed as the string "true", not a boolean, so LevelActivity must read it as a string
		// extra.
		intent.putExtra("chooseLevel", "true");
		startActivity(intent);
	}

	public void showInstructions() {
		// The message is the game package's "instructions_msg1" string, looked up by name.
		if (Configuration.getInstance().getInstructions()) {

			int resIdInstructions = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("instructions_msg1", "string",Configuration.getInstance().getActivityReferenceGame().getPackageName());
			final String instructionsText = Configuration.getInstance().getActivityReferenceGame().getString(resIdInstructions);

			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dialog_instructions);
			dialog.setTitle(R.string.instructions_tittle);

			//Inserta el icono del juego
			UtilView.insertDrawableInImage(R.id.image, UtilView.ICON_BIG, dialog);

			final ImageView tutorialImageView = dialog.findViewById(R.id.imgTutorial);

			// The animated tutorial is shown only for these two game names, compared
			// case-insensitively. Other games hide the image. A failure to load the animation is
			// shown as a toast with the exception message.
			if (Configuration.GAME_NAME_NBA_16.equalsIgnoreCase(Configuration.getInstance().getGameName()) || Configuration.GAME_NAME_SCRATCH_EURO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
				try {
					tutorialImageView.setBackgroundResource(Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("tutorial_animation", "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName()));
					AnimationDrawable tweenTutorial = (AnimationDrawable)tutorialImageView.getBackground();
					tweenTutorial.start();
				} catch (Exception e) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			} else {
				//Miramos si se muestra un tutorial o no
				tutorialImageView.setVisibility(View.GONE);
			}

			final TextView txtInstructionsDialog = dialog.findViewById(R.id.instructionMsg);
			txtInstructionsDialog.setText(instructionsText);

			Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ticking the box turns instructions off in Configuration, so later calls skip
					// the dialog. The dialog closes either way.
					CheckBox chkShowInstructions = dialog.findViewById(R.id.chkShowInstructions);
					if (chkShowInstructions.isChecked()) {
						Configuration.getInstance().showInstructions(false);
					}
					dialog.cancel();
				}
			});
			dialog.show();
		}
	}

	public void onScore(View v) {
		// Without a network a toast is shown and no task starts. Otherwise each tap starts a new
		// RecordCheckTask, even when the dialog already exists.
		if (Util.isNetworkConnected(getApplicationContext())) {
			if (progressDialog == null) {
				progressDialog = ProgressDialog.show(this, "","Loading...", true);
				progressDialog.show();
			}
			new RecordCheckTask().execute();
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.error_general_connection),Toast.LENGTH_LONG).show();
		}
	}

	/**
     * Show the score table
     * @param scoreList Score list
     * @param errorText Error text
     */
	private void onScore(ScoreList scoreList, String errorText) {
		// Only one of scoreList and errorText is normally set: errorText is null after a
		// successful load, and scoreList stays null when the task fails.
		Intent scoreActivity = new Intent(getApplicationContext(),RecordActivity.class);
		scoreActivity.putExtra("scoreList", scoreList);
		scoreActivity.putExtra("errorText", errorText);
	    startActivity(scoreActivity);
	}

    public void onOptions(View v) {
        startActivity(new Intent(getApplicationContext(), ConfigurationActivity.class));
	}

    public void onBuy(View v) {
        Intent intent = new Intent(getApplicationContext(), Premium4Activity.class);
        // Sent as the string "true", as with chooseLevel.
        intent.putExtra("onlyPay", "true");
        startActivity(intent);
    }

	public void onQuit(View v) {
		quit();
	}

	/**
	 * Method triggered when back key is pressed
	 *
	 * @param keyCode control key pressed
	 * @param event event
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back opens the quit confirmation instead of closing the menu, and returning true
		 // consumes the key.
		 if (keyCode == KeyEvent.KEYCODE_BACK) { // Al pulsar atrás
			quit();
		   return true;
		 }

		 return super.onKeyDown(keyCode, event);
	}

    /**
     * Show a dialog to confirm user want to exit
     */
	private void quit() {
		// OK dismisses the dialog and finishes the activity, and NOK only dismisses it. The three
		// share buttons open URLs read from properties with ACTION_VIEW and leave the dialog open.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_quit);
		dialog.setTitle(R.string.quit_tittle);

		//Inserta el icono del juego
		UtilView.insertDrawableInImage(R.id.image, UtilView.ICON_BIG, dialog);

		Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
		dialogButtonOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		Button dialogButtonNOK = dialog.findViewById(R.id.dialogButtonNOK);
		dialogButtonNOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				return;
			}
		});

		Button dialogButtonGP = dialog.findViewById(R.id.dialogButtonGP);
		dialogButtonGP.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(Configuration.getInstance().getPropertyValue("game.url.googleplay")));
				startActivity(intent);
			}
		});
		Button dialogButtonFB = dialog.findViewById(R.id.dialogButtonFB);
		dialogButtonFB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.getInstance().getPropertyValue("game.url.facebook")));
				startActivity(intent);
			}
		});
		Button dialogButtonTwitter = dialog.findViewById(R.id.dialogButtonTwitter);
		dialogButtonTwitter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.getInstance().getPropertyValue("game.url.twitter")));
				startActivity(intent);
			}
		});

		dialog.show();
	}

	public void onLinkAVPublicity(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The target URL comes from the "game.url.googleplay.avPublicity" property.
		intent.setData(Uri.parse(Configuration.getInstance().getPropertyValue("game.url.googleplay.avPublicity")));
		startActivity(intent);
	}

	// Obtains the score list in a task separate from the main UI thread
	private class RecordCheckTask extends AsyncTask<Integer, Integer, Boolean> {
		/**
		 * 20 polls with 500 ms sleeps bound the Cloud Firestore wait to about 10 seconds.
		 */
		private int MAX_RETRIES = 20;
		private ScoreList scoreList = null;
		private String errorText = null;

		@Override
		protected Boolean doInBackground(Integer... params) {
			try {
				// The backend is chosen by the "game.cloudFireStore" property compared with "true"
				// ignoring case; it defaults to "false", which selects ServerDroidSecureCtrl.
				if (Configuration.getInstance().getPropertyValue("game.cloudFireStore","false").equalsIgnoreCase("true")) {
					CloudFirestoreCtrl.getInstance().getScorePosition(Configuration.getInstance().getGameName(), Configuration.getInstance().getUid(), Configuration.getInstance().getNickName(), 0, null, CloudFirestoreCtrl.DEFAULT_TABLEBOARD_CLOUDFIRESTORE);

					// The outcome of getScorePosition is read by polling the controller's error
					// code while it still equals ERROR_CODE_WAIT.
					int errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();
					int retries = 0;
					while (errorCode == CloudFirestoreCtrl.ERROR_CODE_WAIT && retries < MAX_RETRIES) {
						Thread.sleep(500);
						Log.i(Configuration.TAG, "Waiting for obtaining records from CloudFirestore.....");
						errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();
						retries++;
					}

					// Still waiting after all retries becomes a QuizGameError. The catch below
					// turns its message into errorText.
					if (errorCode == CloudFirestoreCtrl.ERROR_CODE_WAIT) {
						throw new QuizGameError(997, "CLOUDFIRESTORE Servidor no disponible");
					}
					scoreList = CloudFirestoreCtrl.getInstance().getRecordList();

				} else {
					scoreList = ServerDroidSecureCtrl.getInstance().getScorePosition(Configuration.getInstance().getGameName(), Configuration.getInstance().getUid(), Configuration.getInstance().getNickName(), 0);
				}

			} catch (Exception e) {
				// Any failure stores its message and returns false. onPostExecute ignores this
				// Boolean and opens the score screen in every case.
				errorText = e.getMessage();
				return false;
			}
			return true;
		}

		// Hides the progress dialog and shows the score list
		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread, so it can dismiss the dialog and start the next activity.
			if (progressDialog != null ) {
				progressDialog.dismiss();
			}
			progressDialog = null;

			//Carga de nuevo la actividad con el elemento ScoreList
			MenuActivity.this.onScore(scoreList, errorText);
		}
	}
}
