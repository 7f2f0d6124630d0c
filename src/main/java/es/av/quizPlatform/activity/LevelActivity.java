/*
 * Lists the game's levels and, once one is confirmed in a dialog, launches either the question
 * screen or, in browse mode, the level detail screen. onCreate reads the launch extras: a
 * non-empty chooseLevel string turns on browse mode, and a remaining time other than 999 is kept
 * to forward. Each onResume loads an AdMob interstitial when that engine is configured and
 * rebuilds the list. On confirmation, a loaded ad is shown and its dismissal or show failure
 * starts the next screen; with no ad loaded, the screen starts at once. Outside browse mode the
 * activity finishes after launching.
 */
package es.av.quizPlatform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.Sound;

public class LevelActivity extends QuizPlatformActivity {

    //Constantes
    public static final String BUNDLE_CHOOSE_LEVEL = "chooseLevel";

    //Threeshold
    private static int THREESHOLD_LIFES_REWARDED = 3;
    /**
     * Remaining time forwarded to the next screen as BUNDLE_TIME_REMAINING; null means none came
     * in the launch extras.
     */
    private Integer extraTime = null;

    /**
     * Browse mode: any level can be opened, and the target is LevelDetailActivity instead of
     * QuestionActivity.
     */
    private boolean chooseAnyLevel = false;
    /**
     * Position of the last tapped row, read by the ad dismissal callback for LEVEL_PRESSED; it is
     * -1 until a row is tapped.
     */
    private Integer levelPressed = -1;

    //Objetos de publicidad rewarded
    private RewardedAd rewardedVideoAd = null;
    /**
     * Lock for the check-and-set of mIsRewardedVideoLoading in loadRewardedVideoAd.
     */
    private final Object mLock = new Object();
    private boolean mIsRewardedVideoLoading;

    //Objetos de publicidad Admob
    private InterstitialAd interstitialAdmob;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Configuration.TAG, "LevelActivity onCreate");

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String texto = extras.getString(LevelActivity.BUNDLE_CHOOSE_LEVEL);
            if (!TextUtils.isEmpty(texto)) {
                chooseAnyLevel = true;
            }
        }

        // 999 is the default for a missing key, so any stored value other than 999 counts as a
        // remaining time. For example, 45 is kept, while a stored 999 is treated as absent.
        if (extras != null && extras.getInt(QuestionActivity.BUNDLE_TIME_REMAINING, 999) != 999) {
            extraTime = extras.getInt(QuestionActivity.BUNDLE_TIME_REMAINING);
        }

        setContentView(R.layout.activity_level);
        this.setBackground(R.id.parentLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(Configuration.TAG, "LevelActivity onResume");
        // Runs on every resume, so a new interstitial is requested and the list adapter rebuilt
        // each time the screen returns.
        this.fillPublicityScreen();
    }

    private void fillPublicityScreen() {

        Log.i(Configuration.TAG, "LevelActivity fillPublicityScreen");

        //Vemos si mostramos anuncio
        if (Configuration.PublicityEngine.ADMOB.equals(Configuration.getInstance().getPublicityEngine())) {
            // hasToShowRewardedVideo returns false in this class, so unless a subclass overrides
            // it the interstitial branch runs.
            if (this.hasToShowRewardedVideo()) {
                this.loadRewardedVideoAd();

            } else {
                String idAdmobInterstitial = Configuration.getInstance().getPropertyValue("game.admob.interstitial");
                AdRequest adRequest = (new AdRequest.Builder()).build();
                // The target class is fixed here from chooseAnyLevel and captured by the dismissal
                // callback. Its extras are added only at dismissal, so they use extraTime and
                // levelPressed as they are then.
                final Intent myIntent;
                if (chooseAnyLevel) {
                    myIntent = new Intent(this.getApplicationContext(), LevelDetailActivity.class);
                } else {
                    myIntent = new Intent(this.getApplicationContext(), QuestionActivity.class);
                }

                // The load is asynchronous, so fill() below runs before the ad arrives. A level
                // confirmed before onAdLoaded finds interstitialAdmob null and is launched
                // directly.
                InterstitialAd.load(this, idAdmobInterstitial, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The interstitialAdmob reference will be null until
                                // an ad is loaded.
                                interstitialAdmob = interstitialAd;
                                Log.i(Configuration.TAG, "onAdLoaded");

                                interstitialAdmob.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                // Make sure to set your reference to null so you don't
                                                // show it a second time.
                                                interstitialAdmob = null;
                                                Log.d("TAG", "The ad was dismissed.");
                                                // This bundle matches the one built in the
                                                // confirmation dialog, but takes the level from the
                                                // field levelPressed, set by the latest row tap.
                                                // Extras are attached only when there is a time or a
                                                // level to pass.
                                                Bundle bundle = new Bundle();
                                                if (extraTime != null) {
                                                    bundle.putInt(QuestionActivity.BUNDLE_TIME_REMAINING, extraTime);
                                                }
                                                if (chooseAnyLevel) {
                                                    bundle.putInt("LEVEL_PRESSED", levelPressed);
                                                }
                                                if (extraTime != null || chooseAnyLevel) {
                                                    myIntent.putExtras(bundle);
                                                }
                                                //Lanzamos
                                                startActivity(myIntent);
                                                // In browse mode this activity stays open, so going
                                                // back returns to the list; in play mode it is
                                                // closed after launching.
                                                if (!chooseAnyLevel) {
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                // Make sure to set your reference to null so you don't
                                                // show it a second time.
                                                interstitialAdmob = null;
                                                Log.d("TAG", "The ad failed to show.");
                                                // The confirmed level is launched as on dismissal.
                                                onAdDismissedFullScreenContent();
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.i(Configuration.TAG, loadAdError.getMessage());
                                // With no ad held, the confirmation button launches the next
                                // screen directly.
                                interstitialAdmob = null;
                                Log.i(Configuration.TAG, "onAdFailedToLoad " + loadAdError.getMessage());
                            }
                        });
            }
        }
        this.fill();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(Configuration.TAG, "LevelActivity onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(Configuration.TAG, "LevelActivity onDestroy");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(Configuration.TAG, "LevelActivity onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(Configuration.TAG, "LevelActivity onStop");
    }

    private void loadRewardedVideoAd() {
        // Hides the current-level label while the reward panel appears, then shows it again, and
        // prepares a rewarded ad request at most once.
        View mTextView = this.findViewById(R.id.lblLevelActual);
        mTextView.setVisibility(View.INVISIBLE);
        View reward = this.findViewById(R.id.layoutReward);
        reward.setVisibility(View.VISIBLE);
        this.findViewById(R.id.tvReward1);
        //Animation
        RotateAnimation rotate = new RotateAnimation(0, 360 * 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        // Passing true makes the three animations share one interpolator. setDuration on the set
        // gives all three the same 1500 ms, so spin, growth from zero size and fade-in end
        // together.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(rotate);
        animation.addAnimation(scale);
        animation.addAnimation(alpha);
        //Elegimos tiempo
        animation.setDuration(1500);
        reward.startAnimation(animation);
        mTextView.setVisibility(View.VISIBLE);

        // The flag is tested and set under mLock, so concurrent calls build at most one request;
        // once set, later calls skip this block.
        synchronized (mLock) {
            if (!mIsRewardedVideoLoading) {
                mIsRewardedVideoLoading = true;
                Bundle extras = new Bundle();
                extras.putBoolean("_noRefresh", true);

                AdRequest adRequest = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
        }
    }

    private void fill() {
        try {
            ListView listView = this.findViewById(R.id.lvLevels);
            // The adapter gets the same browse flag, so rows show progress in browse mode and lock
            // state in play mode.
            LevelAdapter adapter = new LevelAdapter(this, chooseAnyLevel);
            listView.setAdapter(adapter);
            final Context actParent = this;

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapter, View view, final int position, long id) {

                    Sound.getInstance().playSound(Sound.AVSoundType.NEW_LEVEL);

                    // Kept in a field because the ad dismissal callback reads it after this method
                    // has returned.
                    levelPressed = position;
                    // The row position indexes LevelsCtrl's level list, which is the same list the
                    // adapter draws.
                    Level levelPulsado = LevelsCtrl.getInstance().getLevels().get(position);
                    // In play mode the dialog describes Game's current level whatever row was
                    // tapped; only browse mode forces the tapped level into Game.
                    Level levelForShow = null;
                    //Si pulsamos para ver dejamos que se vea cualquier nivel
                    if (chooseAnyLevel) {
                        levelForShow = levelPulsado;
                        Game.getInstance().forceCurrentLevel(levelForShow);
                    } else {
                        Game.getInstance().setOnlyOneLevel(false);
                        levelForShow = Game.getInstance().getCurrentLevel();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(LevelActivity.this);
                    String titulo = String.format(Configuration.getInstance().getActivityReference().getString(R.string.level_current), "" + levelForShow.getId());
                    int resId;
                    // Null or DEFAULT in any case selects the array level_descriptions. Any other
                    // value X selects level_descriptions_X; for example, hard gives
                    // level_descriptions_hard.
                    if ("DEFAULT".equalsIgnoreCase(Game.getInstance().getLevelDescriptions()) || Game.getInstance().getLevelDescriptions() == null) {
                        resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
                    } else {
                        resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions_" + Game.getInstance().getLevelDescriptions(), "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
                    }
                    String[] descriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resId);

                    // Descriptions are indexed by level id, not by row position, so the array
                    // needs an entry for each id shown.
                    String description = descriptions[levelForShow.getId()];
                    builder.setTitle(titulo);
                    builder.setMessage(description);
                    builder.setIcon(R.drawable.ic_world2);

                    // The dialog has only a positive button, so closing it any other way launches
                    // nothing.
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent myIntent = null;
                            if (chooseAnyLevel) {
                                myIntent = new Intent(LevelActivity.this.getApplicationContext(), LevelDetailActivity.class);
                            } else {
                                myIntent = new Intent(LevelActivity.this.getApplicationContext(), QuestionActivity.class);
                            }
                            Activity activity = (Activity) actParent;
                            Bundle bundle = new Bundle();
                            if (extraTime != null) {
                                bundle.putInt(QuestionActivity.BUNDLE_TIME_REMAINING, extraTime);
                            }
                            if (chooseAnyLevel) {
                                bundle.putInt("LEVEL_PRESSED", position);
                            }
                            if (extraTime != null || chooseAnyLevel) {
                                myIntent.putExtras(bundle);
                            }

                            //Mostramos publicidad en admob
                            if (Configuration.PublicityEngine.ADMOB.equals(Configuration.getInstance().getPublicityEngine())) {
                                // With the rewarded check returning false this is true. If an
                                // override returns true, this button launches nothing.
                                boolean showAnuncioAdmob = !LevelActivity.this.hasToShowRewardedVideo();
                                if (showAnuncioAdmob) {
                                    if (interstitialAdmob != null) {
                                        // Showing the ad defers the launch. The dismissal or
                                        // show-failure callback set in fillPublicityScreen then
                                        // starts the intent built there, not the one built here.
                                        interstitialAdmob.show(activity);
                                    } else {
                                        // No interstitial is held, either because none has loaded
                                        // yet or because it was cleared after use, so the next
                                        // screen starts without an ad.
                                        startActivity(myIntent);
                                        if (!chooseAnyLevel) {
                                            finish();
                                        }
                                    }
                                }
                            } else {
                                //Lanzamos
                                startActivity(myIntent);
                                if (!chooseAnyLevel) {
                                    finish();
                                }
                            }
                        }
                    });

                    // A failure to show the dialog is only logged, and the tap then has no effect.
                    try {
                        builder.show();
                    } catch (Exception e) {
                        Log.i(Configuration.TAG, "EXCEPTION Q HAGO!!!! " + e);
                    }
                }
            });
        } catch (Exception e) {
            Log.i(Configuration.TAG, "Unexpected exception " + e, e);
        }
    }

    /**
     * Returns false here, so from this class's own code the rewarded panel is never reached and
     * the interstitial path is taken; a subclass may override it.
     */
    public boolean hasToShowRewardedVideo() {
        return false;
    }


}
