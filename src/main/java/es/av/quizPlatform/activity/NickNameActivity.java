/*
 * Screen that asks the player for a nickname while showing the current top records. On creation it
 * fills the welcome text with the host game's app name and shows a flag taken from the player uid.
 * When online, it loads the record list in the background, either by polling Cloud Firestore or
 * from the secure server, and then shows it. Pressing "now" validates the nickname and runs
 * RegisterNickNameTask, which stores the nickname and opens MenuActivity on success. Pressing
 * "later" goes straight to the menu.
 */
package es.av.quizPlatform.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import es.av.quizPlatform.ctrl.CloudFirestoreCtrl;
import es.av.quizPlatform.ctrl.ServerDroidSecureCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Util;
import es.mobile.games.remote.QuizGameError;
import es.mobile.games.remote.Score;
import es.mobile.games.remote.ScoreList;

public class NickNameActivity extends QuizPlatformActivity {
	
	
	/**
	 * Shared by onNow and RegisterNickNameTask.onPostExecute: null means no dialog is showing, so
	 * repeated taps while a registration runs do not stack dialogs.
	 */
	private ProgressDialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_nickname);

		setBackground(R.id.layoutParent);
		
		
		try {
			
			findViewById(R.id.layoutTextGP).setVisibility(View.INVISIBLE);
			
			TextView welcomeText = findViewById(R.id.welcomeText);
			// The name is looked up in the game activity's package, so the game's own "app_name"
			// string fills the placeholder in the welcome text's format.
			int identifier = Configuration.getInstance().getActivityReferenceGame().getResources()
					.getIdentifier("app_name", "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
			String nameApp = Configuration.getInstance().getActivityReferenceGame().getString(identifier);
			welcomeText.setText(String.format(welcomeText.getText().toString(), nameApp));
			
			ImageView imgCountry = findViewById(R.id.imgCountry);
			// Zero means no flag drawable matched the uid, so the layout's default image stays.
			int idImage = this.getIdForISOCountry();
			if(idImage!=0) {
				imgCountry.setImageResource(idImage);
			}
			
			
			// Offline, the task never runs, so the record list stays empty and the nickname key
			// listener is never attached.
			if (Util.isNetworkConnected(this)) {
				AsyncTask<Integer, Void, Boolean> obtainRecordListTask = new AsyncTask<Integer, Void, Boolean>() {
					
					// 20 polls of 500 ms each give up after about ten seconds.
					private int MAX_RETRIES = 20;
					private ScoreList scoreList = null;
					private String errorText =null; 
					
					@Override
					protected Boolean doInBackground(Integer... game_ids) {
							
						try {
							// Only a property value equal to "true", ignoring case, selects Cloud
							// Firestore; a missing property defaults to "false".
							if (Configuration.getInstance().getPropertyValue("game.cloudFireStore","false").equalsIgnoreCase("true")) {
								// This call only starts the request; its outcome is read by
								// polling getErrorCodeRecordList until it stops reporting
								// ERROR_CODE_WAIT.
								CloudFirestoreCtrl.getInstance().getScorePosition
									(Configuration.getInstance().getGameName(), Configuration.getInstance().getUid(), Configuration.getInstance().getNickName(), 0, 3, CloudFirestoreCtrl.DEFAULT_TABLEBOARD_CLOUDFIRESTORE);
								
								int status = CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();
								int cont = 0;
								
								while (status==CloudFirestoreCtrl.ERROR_CODE_WAIT && cont < MAX_RETRIES) {
									Thread.sleep(500);
									status = CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();									
									Log.i(Configuration.TAG,"Waiting for obtaining records from CloudFirestore.....");
									cont++;
								}
								
								// Still waiting after every retry: the thrown error is caught
								// below and its message becomes errorText.
								if (status==CloudFirestoreCtrl.ERROR_CODE_WAIT) {
									//Se ha llegado al número máximo 
									throw new QuizGameError(997,"CLOUDFIRESTORE Servidor no disponible");
								}
								
								scoreList = CloudFirestoreCtrl.getInstance().getRecordList();				
								
							} else {
								scoreList = ServerDroidSecureCtrl.getInstance()
									.getScorePosition(Configuration.getInstance().getGameName(), Configuration.getInstance().getUid(), Configuration.getInstance().getNickName(), 0);
							}
							
						} catch (Exception e) {
							// Any failure leaves scoreList null, which makes showPrincipalRecords
							// do nothing.
							errorText = e.getMessage();
							return false;
						}

						return true;
					}
					
					@Override
					protected void onPostExecute(Boolean result) {
						
						// The result flag is not checked; whether records are shown depends only
						// on scoreList being non-null.
						showPrincipalRecords(scoreList,errorText);
					}
			
				};
				
				obtainRecordListTask.execute();
			}
			
			// Keeps the keyboard closed when the screen opens, even though the nickname field is
			// present.
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			
		} catch (Exception e) {
			//Ignore list
		}
	}
	
	
/**
 * Fills the record list and shows the podium icon only when a list arrived; with null nothing on
 * screen changes. The log numbers positions from 1 in list order.
 */
private void showPrincipalRecords(ScoreList scoreList, String errorText) {
		
		if (scoreList!=null) {
			
			int cont = 1;
			for (Score score:scoreList) {
				 Log.i(Configuration.TAG,"Position "+cont+"-"+score.getCountryUid()+"-"+score.getAlias());
				 cont++;
			}
			
			Score[] scores = scoreList.toArray(new Score[scoreList.size()]);
			
			RecordAdapter adapter = new RecordAdapter(this, scores, -1, R.layout.row_record, 
					 R.id.position, R.id.nickname, R.id.score, R.id.iconCountry, R.drawable.ic_world, R.id.scoreDate);
			 ListView lstView = findViewById(R.id.listViewRecords);				
			 lstView.setAdapter(adapter);
			 
			 findViewById(R.id.ic_podium).setVisibility(View.VISIBLE);
			 
			 ((EditText)findViewById(R.id.nickname)).setOnEditorActionListener(new OnEditorActionListener() {
	        	    @Override
	        	    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        	    	
	        	    	// Enter or the IME Done action is only logged; returning false leaves the
	        	    	// key to the editor's default handling.
	        	    	if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
        	              Log.i(Configuration.TAG,"Enter pressed");
	        	    	}
	        	    	
	        	        return false;
	        	    }
	        	});
		}
	}

	/**
	 * Takes the uid text before the first '-' as a country code; for a uid "ES-123" it tries
	 * drawable "flag_ES", then "flag_es". Without a '-' or a match it returns 0.
	 */
	private int getIdForISOCountry() {
		
		int idImage = 0;
		
		String uid = Configuration.getInstance().getUid();
				
		String iso = null;
		if (uid!=null) {
			int pos = uid.indexOf("-");
			if (pos!=-1) {
				iso = uid.substring(0, pos);
			}
		}
		
		if (iso!=null) {
			// The name is resolved with this activity's resources but the game activity's package
			// name.
			idImage = getResources().getIdentifier("flag_"+ iso, "drawable",
			        	Configuration.getInstance().getActivityReferenceGame().getPackageName());
			
			if (idImage==0) {
				//Pruebo otro 
				iso = iso.toLowerCase();
				idImage = getResources().getIdentifier("flag_"+ iso, "drawable",
			        	Configuration.getInstance().getActivityReferenceGame().getPackageName());
			}
		}
		
		return idImage;
	}
	
	@Override
	public void onStart() {
			
		super.onStart();
		 Log.i(Configuration.TAG,"NickNameActivity onStart");
	}
	
	@Override
	public void onStop() {
		
		super.onStop();
		Log.i(Configuration.TAG,"NickNameActivity ononStop");
	}
	
	
	@Override
	public void onRestart() {
		
		super.onRestart();
		Log.i(Configuration.TAG,"NickNameActivity onRestart");
	}

	@Override
	public void onResume() {
	
		super.onResume();
		Log.i(Configuration.TAG,"NickNameActivity onResume");
	}
	
	/**
	 * Validation runs in order: empty, too short, then too long, so a nickname passes when its
	 * length lies between NICKNAME_MIN_LENGTH and NICKNAME_MAX_LENGTH inclusive.
	 */
	public void onNow(View view) {
		
		EditText nicknameEdit = findViewById(R.id.nickname);
		
		String nickName = nicknameEdit.getText().toString();
		
		if(TextUtils.isEmpty(nickName)) {
			nicknameEdit.setError(getString(R.string.error_empty_nickname));
		} else if(nickName.length()<Configuration.NICKNAME_MIN_LENGTH) {
			nicknameEdit.setError(getString(R.string.error_length_nickname));
		} else if(nickName.length()>Configuration.NICKNAME_MAX_LENGTH) {
			nicknameEdit.setError(getString(R.string.error_length_nickname));
		} else {
			
			// A dialog is created only when none is showing; the task clears the field when it
			// finishes.
			if(progressDialog == null) {
				progressDialog = ProgressDialog.show(NickNameActivity.this, "",  "Loading...", true);
				progressDialog.show();
			}

			RegisterNickNameTask task = new RegisterNickNameTask();				
			// The task uses the parent for its resources and shared preferences.
			task.setParent(this);
			task.execute(new String[]{nickName});
			
		}
		
	}
	
	/**
	 * Finishing means Back from the menu does not return to this screen.
	 */
	public void onLater(View view) {
		Intent i = new Intent(getApplicationContext(), MenuActivity.class);
		startActivity(i);
		finish();
		
	}
	
	/**
	 * Inner, not static, so it reaches the activity's progressDialog, getString, startActivity and
	 * finish.
	 */
	private class RegisterNickNameTask extends AsyncTask<String, String, Boolean> {
		
		private String nickName = null;
		
		private String errorText = null;		
		private Activity parent = null;
		
		/**
		 * 25 polls of 500 ms each give up after about 12.5 seconds.
		 */
		private int MAX_RETRIES = 25;
		
		public void setParent(Activity parent) {
			this.parent = parent;
		}

		@Override
		protected Boolean doInBackground(String... args) {
			
			try {
				
				nickName = args[0];
				// Without the cloud store there is no server to register in: the nickname is only
				// kept on this device (the record check registers a missing one later).
				Integer errorCode = CloudFirestoreCtrl.ERROR_CODE_SUCCESS;
				
				if (Configuration.getInstance().getPropertyValue("game.cloudFireStore","false").equalsIgnoreCase("true")) {
				
					// As with the record list, registration is started here and its result is
					// polled through getErrorCodeRegisteringNickname.
					CloudFirestoreCtrl.getInstance().registerNickName
							(Configuration.getInstance().getGameName(), Configuration.getInstance().getUid(),nickName,null);
					errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRegisteringNickname();
					
					int cont = 0;
					while (errorCode==CloudFirestoreCtrl.ERROR_CODE_WAIT && cont<MAX_RETRIES) {
						Thread.sleep(500);
						errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRegisteringNickname();
						cont++;
					}
					
					// A timeout is mapped to the general error code so it gets an error message
					// like any other failure.
					if (errorCode==CloudFirestoreCtrl.ERROR_CODE_WAIT) {
						errorCode = CloudFirestoreCtrl.ERROR_CODE_GENERAL_ERROR;
					}
					
				} 
				
				
				if (errorCode==CloudFirestoreCtrl.ERROR_CODE_SUCCESS) {
					//No hay problema en el registro del nick
					return true;
					
				} else {
					// The message string is named after the code, e.g. code 3 looks up
					// "error_nickname_code_3"; if no such string exists, getString throws and the
					// exception's message becomes the error text.
					int identifier = parent.getResources().getIdentifier("error_nickname_code_"+errorCode, "string", parent.getPackageName());
					errorText = getString(identifier);
					return false;
				}
				
			} catch(Exception e) {
				errorText = e.getMessage();
				return false;
			}
					
		}
		
		@Override
		protected void onPostExecute(final Boolean result) {
			
			if(progressDialog!=null) {
				try {
					// Any exception from dismiss is ignored; the field is cleared afterwards so
					// the next onNow can create a fresh dialog.
					progressDialog.dismiss();
				} catch (Exception e) {
				}
			}
			
			progressDialog = null;
			
			if(result) {
				
				// The nickname is saved under "CATALOG_NICKNAME" in the private "PRIVATE_CONFIG"
				// preferences; commit writes synchronously before the menu opens.
				SharedPreferences preferences = parent.getSharedPreferences("PRIVATE_CONFIG",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("CATALOG_NICKNAME", nickName);
				editor.commit();				
				Configuration.getInstance().setNickName(nickName);
				
				//Empiezo actividad del menu
				Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
				startActivity(intent);
				finish();
			
			} else {
				// The failure text appears as an error on the nickname field, and the user can try
				// again.
				setError(errorText);
			}
		}
		

	}
	
	protected void setError(String error) {
		((EditText)findViewById(R.id.nickname)).setError(error);
	}
	
	
}
