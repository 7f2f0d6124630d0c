/*
 * Startup screen. onCreate shows a progress dialog and starts a background task that runs these
 * steps in order: sound, configuration, questions, remote parameters, topic subscription and ad
 * settings, showing each step in the status label. When the task ends, the dialog is dismissed. On
 * success the user goes to NickNameActivity when cloud storage is enabled, no nickname is set and
 * the network is connected; otherwise the user goes to MenuActivity, and this activity finishes.
 * On failure the screen stays, showing the error text.
 */
package es.av.quizPlatform.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import es.av.quizPlatform.ctrl.CloudFirestoreCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Sound;
import es.av.quizPlatform.util.Util;

import java.util.List;

/**
 * Main activity of the game: loads the general configuration, questions and the home screen of the game
 *
 */
public class LoadActivity extends QuizPlatformActivity {  
	// Status text and progress dialog
	private TextView statusText = null;
	/**
	 * Created in onCreate and set back to null in onPostExecute; the inner task reaches it through
	 * the enclosing instance.
	 */
	private ProgressDialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load);
        
        // Status label and background
        statusText = findViewById(R.id.statusText);
        setBackground(R.id.parentLayout);
        
        // Registers this activity in Configuration before the background loading starts.
        Configuration.getInstance().setActivityReference(this);
        
        if (progressDialog == null) {
    		progressDialog = ProgressDialog.show(this, "", "Loading...", true);
    		progressDialog.show();
    	}
          
        InitialLoadAsyncTask initialAsyncTask = new InitialLoadAsyncTask();
        // The task needs the parent to update the status label and as the Context for MobileAds;
        // setParent must be called before execute().
        initialAsyncTask.setParent(this);
        initialAsyncTask.execute();
	}   
	
	/**
     * Updates the label with the current status
     */
    public void updateStatus(String status) {
		statusText.setText(status);
    }

    /**
     * Asyncronic task for the initial load of the game
     */
    private class InitialLoadAsyncTask extends AsyncTask<String, String, Boolean> {	        	
        private LoadActivity parent = null;

        public void setParent(LoadActivity parent) {
            this.parent = parent;
        }
        
	    @Override
	    protected Boolean doInBackground(String... arg) {
	    	try {
	        	// Plays sound, as a welcome screen
	    		Sound.getInstance().playLarge(R.raw.sound_av_games);
	    		
	    		// Inits configuration
	    		publishProgress("Init");
				// Each publishProgress message reaches onProgressUpdate on the UI thread.
				Configuration.getInstance().init();
		    	
				Sound.getInstance();
				
				// Loads the questions for the game
	    		publishProgress("Loading questions...");
				QuestionsCtrl.getInstance().load("questions");
				publishProgress("Loaded...");
				
				// Gets the configuration from CloudFireStore: may update the default parameters
				publishProgress("Getting configuration parameters.......");
				CloudFirestoreCtrl.getInstance().getAllConfigurationParameters();
				
				// For receiving official messages from a Firebase topic
				Log.i(Configuration.TAG, "Preparing firebase messaging....");
				publishProgress("Subscribing topics.......");
				// The topic is "records-" plus the game name, e.g. a game named quiz gives
				// records-quiz. The subscription finishes asynchronously, and its result is only
				// logged; it does not affect the task result.
				FirebaseMessaging.getInstance().subscribeToTopic("records-"+Configuration.getInstance().getGameName())
				   .addOnCompleteListener(new OnCompleteListener<Void>() {
				       @Override
				       public void onComplete(Task<Void> task) {
				    	   String msg = " FirebaseMessaging SUSCRITO";
				           if (!task.isSuccessful()) {
				        	   msg = "FirebaseMessaging NO SUSCRITO";
				           }
				           
				           Log.i(Configuration.TAG, msg);
				       }
				   });
				
				// Initializes Admob once we control the child protection rules
				publishProgress("MobileAds......");				
				MobileAds.initialize(parent);
		    	
				List<String> testDeviceIds = Configuration.getInstance().getAdmobTestDevices();
				RequestConfiguration requestConfiguration = null;
				// game.admob.tagForChildren defaults to "true" when absent, so the child-directed,
				// G-rated settings apply unless the property holds another value.
				if ("true".equalsIgnoreCase(Configuration.getInstance().getPropertyValue("game.admob.tagForChildren", "true"))) {
					Log.i(Configuration.TAG, "Admob for children....");
					requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)	
			    	.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
			        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
			        .build();
				}
				else {
					Log.i(Configuration.TAG, "Admob for everybody....");
					// Otherwise only the test device ids are configured.
					requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
				}
				// Sets the configuration of Admob
			    MobileAds.setRequestConfiguration(requestConfiguration);
			    
			    publishProgress("All done OK!");
	            // True only when every step ran without an exception; an exception skips the later
	            // steps, shows its message and returns false.
	            return true;        
	    	}
	    	catch (Exception e) {  
	    		publishProgress("Upsss "+ e.getMessage());  
	    		return false;
	    	}   		
	    }
	    
	    /**
	     * Update current label in GUI
	     */
	    @Override
	    protected void onProgressUpdate(String... values) {
	    	// Only the first value of each publishProgress call is shown.
	    	parent.updateStatus(values[0]);  
	    }
	    
	    /**
	     * When finished
	     */
	    @Override
	    protected void onPostExecute(final Boolean result) {
	    	// Close progress dialog
	        if(progressDialog!=null){
	            try{
	            	progressDialog.dismiss();
	            }
	            catch(Exception e){}
	        }
	        progressDialog = null;
	        
	        // Checks for null before unboxing; on false nothing is launched and the error message
	        // stays visible.
	        if(result != null && result) {
        		// game.cloudFireStore defaults to "false"; TextUtils.isEmpty treats both a null
        		// and an empty nickname as unset, and with no network the user goes to the menu.
        		if (Configuration.getInstance().getPropertyValue("game.cloudFireStore", "false").equalsIgnoreCase("true") && TextUtils.isEmpty(Configuration.getInstance().getNickName()) && Util.isNetworkConnected(parent.getApplicationContext())) {
        			
        			Intent intent = new Intent(getApplicationContext(), NickNameActivity.class);
    		    	startActivity(intent);
    		    	// Finishing removes the loading screen, so the back key does not return to it.
    		    	finish();
	        	}
        		else {
        			// Goes straight to main menu
	        		Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
			    	startActivity(intent);
			    	finish();
        		}
	        }
	    }
    }
}
