/*
 * Runs one quiz session on screen: it picks each question, shows the fragment that matches its
 * type, and keeps a countdown that ends the game when it reaches zero. Remaining time is held as
 * extraTime seconds counted from the startedAt timestamp, and every pause, dialog or lifecycle
 * stop folds the elapsed seconds into extraTime and later resets startedAt. A GameTimerAsynTask
 * repaints seconds, score and fragment extras while time remains and calls endGame when it runs
 * out; ThreadCtrl lets pauses block that loop. Answers come back through successOption and
 * failOption, which lead to the next question, a level-granted dialog, a rewarded-ad offer or
 * endGame. endGame may run RecordCheckTask against Cloud Firestore before the final statistics
 * dialog.
 */
package es.av.quizPlatform.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.AnalyticsApplication;
import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.License;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.ProgressiveImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.ScratchImageQuestion;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.base.Statistic;
import es.av.quizPlatform.ctrl.CloudFirestoreCtrl;
import es.av.quizPlatform.ctrl.LicenseCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.ctrl.ThreadCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Configuration.PublicityEngine;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Sound;
import es.av.quizPlatform.util.Util;
import es.av.quizPlatform.util.UtilView;
import es.mobile.games.remote.QuizGameError;
import es.mobile.games.remote.RealTimeScore;
import es.mobile.games.remote.ScoreList;

/**
 * Implements Activity
 */
public class QuestionActivity extends FragmentActivity {
    /**
     * The value stored under this key is the seconds remaining for the next question.
     */
    public static String BUNDLE_TIME_REMAINING = "TimeElapsed";
    /**
     * Intent extra key for a question id; when present, that single question is shown in
     * traditional quiz mode, and score and lives are painted as "--".
     */
    public static String BUNDLE_IMAGE_FORCED = "TagImageForced";

    /**
     * TAG
     */
    public static final String FRAGMENT_GAME = "FragmentGame";
    /**
     * Util clock variables
     */
    private Long startedAt = null;

    /**
     * Remaining time for current level
     */
    private Integer extraTime = null;
    /**
     * Non null if QuestionActivity is activated from LevelActivity
     */
    private Integer timeFromLevelActivity = null;
    /**
     * Non null in TRADITIONAL QUIZ MODE
     */
    private Integer tagImageForced = null;
    /**
     * Timer in game
     */
    private GameTimerAsynTask gameTimerTask = null;
    /**
     * TRUE if onStop cancelled a running timer; onResume then starts it again.
     */
    private boolean timerStoppedOnStop = false;
    /**
     * Check new record in CloudFireStore
     */
    private RecordCheckTask recordTask = null;
    /**
     * Show dialog to check records.
     */
    private ProgressDialog progressDialogRecords = null;
    /**
     * Timer used for controling question timer (pause / resume)
     */
    private ThreadCtrl tControl = new ThreadCtrl();
    /**
     * TRUE if user leaves the game.
     */
    private boolean forceKill = false;

    /**
     * Rewarded video
     */
    private RewardedAd rewardedVideoAd = null;
    /**
     * Set under mLock before a rewarded ad load is requested, so onResume requests a new load only
     * while this is false.
     */
    private boolean mIsRewardedVideoLoading = false;
    /**
     * True when the property game.admob.adRewarded has any value; it gates both the ad load in
     * onResume and the offer in failOption.
     */
    private boolean activeRewardedVideo =null != Configuration.getInstance().getPropertyValue("game.admob.adRewarded");
    /**
     * Object to synchronize between thread
     */
    private final Object mLock = new Object();

    /**
     * Builds the screen, adds the AdMob banner when that engine is configured, reads the optional
     * time and forced-question extras, and then shows the first question, which also starts the
     * clock.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // --------------------------------------
        // ---- Set layout --------------------
        // --------------------------------------
        Log.i(Configuration.TAG, "QUESTION ACTIVITY ONCREATE");
        try {
            // If the layout cannot be inflated, the activity finishes and forceKill is set, so
            // startClock and endGame will not start timers or record checks for it.
            this.setContentView(R.layout.activity_maingame);
        } catch (Exception e) {
            this.finish();
            forceKill = true;
            return;
        }

        // --------------------------------------
        // ---- Insert view in case of ADMOB  --------------
        // --------------------------------------
        final LinearLayout layoutPublicity = this.findViewById(R.id.layoutPublicity);
        // The banner is created only for the AdMob engine; for any other engine the publicity
        // layout is left as the layout defines it.
        if (PublicityEngine.ADMOB.equals(Configuration.getInstance().getPublicityEngine())) {
            final AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(Configuration.getInstance().getPropertyValue("game.admob.smart"));
            final LinearLayout.LayoutParams parms =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutPublicity.setBackgroundColor(Color.BLACK);
            layoutPublicity.addView(mAdView, parms);
            final AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Para registrar cambios en layoutPublicity.
            final LinearLayout lyFinal = findViewById(R.id.layoutPublicity);

            mAdView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, final int left, final int top, final int right,
                        final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {

                    // Converts the banner area height from pixels to dp by dividing by xdpi/160,
                    // only for the log; for example 150 px at xdpi 480 gives 480/160 = 3 and 150/3
                    // = 50 dp.
                    final float heightPx = lyFinal.getHeight();
                    final float xDpi =
                            Configuration.getInstance().getActivityReference().getResources().getDisplayMetrics().xdpi;
                    final float xQDpi = xDpi / 160;
                    final float factor = heightPx / xQDpi;
                    final int heightDp = Math.round(factor);

                    Log.i(Configuration.TAG, "ADMOB changed size " + heightPx + "-" + heightDp);
                }
            });

            // The banner listener only logs load failures and successful loads; clicks, opens and
            // closes have empty bodies.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(final LoadAdError errorCode) {
                    Log.i(Configuration.TAG, errorCode.getMessage());
                    Log.i(Configuration.TAG, "onAdFailedToLoad " + errorCode.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    Log.i(Configuration.TAG, "ADMOB QUESTION onAdLoaded " + AdSize.BANNER.getHeight());
                }

                @Override
                public void onAdOpened() {
                }
            });
        }

        layoutPublicity.invalidate();

        // --------------------------------------
        // ---- Management for Extra points from previous level ----
        // --------------------------------------
        final Bundle extras = this.getIntent().getExtras();
        // Both extras are optional. Without BUNDLE_TIME_REMAINING the clock starts from the level's
        // seconds. Without BUNDLE_IMAGE_FORCED the next question comes from the game.
        if (null != extras) {
            if (extras.containsKey(BUNDLE_TIME_REMAINING)) {
                timeFromLevelActivity = extras.getInt(BUNDLE_TIME_REMAINING);
            }
            if (extras.containsKey(BUNDLE_IMAGE_FORCED)) {
                tagImageForced = extras.getInt(BUNDLE_IMAGE_FORCED);
            }
            Log.i(Configuration.TAG,
                    "QuestionActivity. Received Time[" + timeFromLevelActivity + "] tagImageForced[" + tagImageForced + "]");
        }

        // ---------------------------------------------------------------
        // ----- Control if seconds can be shown or not -------------------
        // ---------------------------------------------------------------
        if (Configuration.getInstance().getPropertyValue("game.time.enable", "true").equalsIgnoreCase("false")) {
            // Only the labels are hidden; the countdown still runs, and nextLevelActivity passes
            // zero seconds to the game when time is disabled.
            final TextView lblText = this.findViewById(R.id.txtSeconds);
            lblText.setVisibility(TextView.GONE);
            final TextView lblSeconds = this.findViewById(R.id.seconds);
            lblSeconds.setVisibility(TextView.GONE);
        }

        // --------------------------------------
        // ---- Starting activity with question fragment --------------
        // --------------------------------------
        this.nextQuestionActivity();

    }

    /**
     * Resumes the paused timer thread and starts a new timing stretch; onPause has already folded
     * the elapsed seconds into extraTime, so resetting startedAt here continues the countdown from
     * what was left.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.i(Configuration.TAG, "QUESTION ACTIVITY ONRESUME");
        this.tControl.resume();
        // From here on, remaining time is extraTime minus whole seconds since this moment.
        this.startedAt = SystemClock.elapsedRealtime();
        Log.i(Configuration.TAG,
                "Resume llevando " + (extraTime - (SystemClock.elapsedRealtime() - startedAt) / 1000));
        // A timer that onStop cancelled starts again, with a ThreadCtrl that onStop has not cancelled.
        if (this.timerStoppedOnStop) {
            // A fresh ThreadCtrl is needed because onStop cancelled the old one, and startClock
            // replaces the timer task that onStop cancelled.
            this.timerStoppedOnStop = false;
            this.tControl = new ThreadCtrl();
            this.startClock();
        }

        this.forceKill = false;

        // The rewarded ad is loaded here so failOption can offer it on the last life; the lock and
        // flag keep concurrent resumes from each requesting a load.
        if (activeRewardedVideo){
            synchronized (mLock) {
                if (!mIsRewardedVideoLoading) {
                    mIsRewardedVideoLoading = true;
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    Log.i(Configuration.TAG, "Loading ad rewarded");
                    RewardedAd.load(this, Configuration.getInstance().getPropertyValue("game.admob.adRewarded"),
                            adRequest, new RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                                    Log.i(Configuration.TAG, "Ad Rewarded ERROR " + loadAdError.getMessage());
                                    // Leaving the field null makes failOption skip the rewarded
                                    // offer.
                                    rewardedVideoAd = null;
                                }

                                @Override
                                public void onAdLoaded(@NonNull final RewardedAd ad) {
                                    rewardedVideoAd = ad;
                                    Log.i(Configuration.TAG, "Ad rewarded was loaded.");
                                    rewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.i(Configuration.TAG, "Ad rewarded was shown.");
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            Log.i(Configuration.TAG, "Ad rewarded failed to show."+adError.getMessage());
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            Log.i(Configuration.TAG, "Ad rewarded was dismissed.");
                                            // A shown ad is dropped once dismissed, so failOption
                                            // will not offer the same one again.
                                            rewardedVideoAd = null;
                                        }
                                    });
                                }
                            });
                }
            }
        }
    }

    /**
     * Stops the countdown from advancing while the activity is not in the foreground by pausing
     * the timer thread and folding elapsed seconds into extraTime.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {
            Log.i(Configuration.TAG, "QUESTION ACTIVITY VIEW ON PAUSE");
            // When the activity is finishing, the thread is not paused, so a cancelled timer is
            // not left blocked.
            if (!isFinishing()){
                this.tControl.pause();
            }
            // For example, extraTime 60 with 12,500 ms since startedAt gives 60 - 12 = 48; integer
            // division drops the half second. Any exception here, such as a missing start time, is
            // swallowed.
            extraTime = (int) (extraTime - (SystemClock.elapsedRealtime() - startedAt) / 1000);
            Log.i(Configuration.TAG, "Pause llevando " + extraTime);
        } catch (final Exception e) {
            // Nothing to do
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(Configuration.TAG, "QUESTION ACTIVITY VIEW ON START");

        // Send corresponding screen to track
        try {
            // Reports a screen name of "Start-" plus the canonical class name; failures are only
            // logged, so analytics never stops the activity from starting.
            final AnalyticsApplication application = new AnalyticsApplication();
            application.getDefaultFirebaseAnalyticsTracker()
                    .setCurrentScreen(this, "Start-" + this.getClass().getCanonicalName(), null);
        } catch (final Exception e) {
            Log.i(Configuration.TAG, "Analytics ERROR - QUESTION ACTIVITY VIEW ON START " + e, e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(Configuration.TAG, "QUESTION ACTIVITY VIEW ON STOP");

        try {
            // Stop valid activity ThreadCtrl
            if (null != this.tControl) {
                // The controller is resumed before it is cancelled, the same order endGame and the
                // quit dialog use before they cancel the timer.
                this.tControl.resume();
                this.tControl.cancel();
            }

            if (null != this.gameTimerTask) {
                Log.i(Configuration.TAG, "onStop Cancelling gameTimerTask");
                // AsyncTask.cancel returns false when the task has already completed, so onResume
                // restarts the clock only for a timer that was still running here.
                this.timerStoppedOnStop = this.gameTimerTask.cancel(true);
            }

            // Send corresponding screen to track
            try {
                final AnalyticsApplication application = new AnalyticsApplication();
                application.getDefaultFirebaseAnalyticsTracker()
                        .setCurrentScreen(this, "Stop-" + this.getClass().getCanonicalName(), null);
            } catch (final Exception e) {
                Log.i(Configuration.TAG, "Analytics ERROR - QUESTION ACTIVITY VIEW ON STOP " + e, e);
            }

        } catch (final Exception e) {
            // Nothing to do
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(Configuration.TAG, "QUESTION ACTIVITY ON RESTART");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(Configuration.TAG, "QUESTION ACTIVITY ON DESTROY");
    }

    /**
     * Initialize clock
     */
    protected void startClock() {
        // startedAt is reset before the task starts, so callers must have stored the current
        // remaining seconds in extraTime first, as nextQuestionActivity and onResume do.
        this.startedAt = SystemClock.elapsedRealtime();

        // Start thread
        if (null != this.gameTimerTask) {
            Log.i(Configuration.TAG, "StartClock - Canceling gameTimerTask");
            gameTimerTask.cancel(true);
        }

        // After endGame or a failed onCreate, forceKill stops any new timer from starting, even
        // though the previous task has been cancelled.
        if (!forceKill) {
            Log.i(Configuration.TAG, "StartClock - Starting gameTimerTask");
            this.gameTimerTask = new GameTimerAsynTask();
            gameTimerTask.setParent(this);
            gameTimerTask.execute();
        }
    }

    /**
     * Paints score and lifes.
     */
    public void paintScore() {
        final TextView text = this.findViewById(R.id.score);
        final TextView text1 = this.findViewById(R.id.lifes);

        // A forced question is outside the normal game, so no score or lives are shown for it.
        if (null != tagImageForced) {
            text.setText("--");
            text1.setText("--");
        } else {
            text.setText("" + Game.getInstance().getScore());
            text1.setText("" + Game.getInstance().getLifes());
        }
        text.invalidate();
        text1.invalidate();
    }

    /**
     * Paints remaining seconds.
     */
    public void paintSeconds() {

        final TextView text = this.findViewById(R.id.seconds);

        // Negative results are shown as 0; for example extraTime 5 with 7 s elapsed paints 0
        // rather than -2.
        long seconds = extraTime - (SystemClock.elapsedRealtime() - startedAt) / 1000;
        if (seconds < 0L) {
            seconds = 0L;
        }

        text.setText("" + seconds);
        text.invalidate();
    }

    /**
     * Shows the fragment for the next question and restarts the clock.
     */
    private void nextQuestionActivity() {
        final FragmentManager manager = this.getSupportFragmentManager();
        final FragmentTransaction fTransaction = manager.beginTransaction();
        Question optionNext;
        // In traditional quiz mode the question comes from QuestionsCtrl by id and is marked
        // forced; otherwise the game supplies the next one.
        if (null != this.tagImageForced) {
            // Forced question option
            optionNext = QuestionsCtrl.getInstance().getQuestionById(this.tagImageForced);
            optionNext.setForced();

        } else {
            // Next option
            optionNext = Game.getInstance().newQuestion();
        }

        // The first matching instanceof check picks the fragment, so where one question type
        // extends another, the more specific check must stay above it. With no match, the
        // transaction commits with no change and the previous fragment remains.
        if (optionNext instanceof SearchImageQuestion) {
            final SearchImageFragment f = new SearchImageFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof ScratchImageQuestion) {
            final ScratchImageFragment f = new ScratchImageFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof AleatoryImageInFolderImageQuestion) {
            final AleatoryImageInFolderImageFragment f = new AleatoryImageInFolderImageFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof AleatoryImageInFolderQuestion) {
            final AleatoryImageInFolderFragment f = new AleatoryImageInFolderFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof OrderImageWithMultipleTextChoiceQuestion) {
            final OrderImageWithMultipleTextChoiceFragment f = new OrderImageWithMultipleTextChoiceFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof ProgressiveImageWithMultipleTextChoiceQuestion) {
            final ProgressiveImageWithMultipleTextChoiceFragment f = new ProgressiveImageWithMultipleTextChoiceFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof ImageWithMultipleTextChoiceQuestion) {
            final ImageWithMultipleTextChoiceFragment f = new ImageWithMultipleTextChoiceFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof MultipleTextChoiceQuestion) {
            final MultipleTextChoiceFragment f = new MultipleTextChoiceFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof ProgressiveImageWriteSolutionQuestion) {
            final ProgressiveImageWriteSolutionFragment f = new ProgressiveImageWriteSolutionFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        } else if (optionNext instanceof ProgressiveImageHangmanQuestion) {
            final ProgressiveImageHangmanFragment f = new ProgressiveImageHangmanFragment();
            fTransaction.replace(R.id.question_fragment, f, FRAGMENT_GAME);
        }
        // -------------------------------------------
        // ---- Start ----
        // ------------------------------------------
        fTransaction.commit();

        // Initialize variables
        if (null != timeFromLevelActivity) {
            // Taking a time handed over by LevelActivity or by the success dialog in successOption
            // means the seconds spent outside this countdown are not charged. It is cleared so the
            // next question uses the elapsed-time case.
            this.extraTime = timeFromLevelActivity;
            this.timeFromLevelActivity = null; // reinitialize to avoid events
            // to fail in activities
        } else if (this.extraTime == null) {
            // Only the first question of a session without a handed-over time starts from the
            // level's full seconds.
            this.extraTime = Game.getInstance().getSecondsInLevel();
        } else {
            // Between questions the clock keeps running; for example extraTime 40 with 9 s since
            // startedAt leaves 31, and startClock then measures from now.
            this.extraTime = (int) (this.extraTime - (SystemClock.elapsedRealtime() - startedAt) / 1000);
        }

        // Start clock and thread
        this.startClock();
    }

    /**
     * Alerta en caso de que disponga de nuevo nivel.
     */
    private void nextLevelActivity() {
        // The timer was cancelled in successOption, so the seconds used so far are folded in here.
        // That value is both the leftover sent to the next level and the time figure animated in
        // the dialog.
        extraTime = (int) (extraTime - (SystemClock.elapsedRealtime() - startedAt.longValue()) / 1000);

        Sound.getInstance().playSound(Sound.AVSoundType.LEVEL_GRANTED);

        // Bonus seconds for passing the level; they are shown in the dialog and added to the
        // leftover time when moving on.
        final int seconds = Game.getInstance().getSuccessSecondsPerLevel();

        final Dialog dialogLevel = new Dialog(this);
        dialogLevel.setCanceledOnTouchOutside(false);
        dialogLevel.setCancelable(false);
        dialogLevel.setContentView(R.layout.dialog_levelgranted);
        UtilView.insertDrawableInButton(R.id.dialogButtonOK, UtilView.ICON_SMALL, dialogLevel);
        dialogLevel.setTitle(String.format(this.getString(R.string.level_granted),
                "" + Game.getInstance().getCurrentLevel().getId()));
        ((TextView) dialogLevel.findViewById(R.id.informationName))
        .setText(String.format(this.getString(R.string.level_extraseconds_level), "" + seconds));

        // Hidden until the extra points have been painted
        final Button button = dialogLevel.findViewById(R.id.dialogButtonOK);
        button.setVisibility(Button.GONE);
        // The button only dismisses the dialog; the level transition or end of game happens in the
        // dismiss listener below.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (null != dialogLevel) {
                    try {
                        dialogLevel.dismiss();
                    } catch (final Exception e) {
                        // Nothing to do
                    }
                }
            }
        });

        final TextView lblLevel = dialogLevel.findViewById(R.id.lblExtraPointsLevel);
        final TextView lblTime = dialogLevel.findViewById(R.id.lblExtraPointsTime);

        // A normal game moves to LevelActivity unless it is in single-level training mode or the
        // current level id is the last one, numberLevels - 1; in those cases, and for a forced
        // question, the congratulations dialog is shown instead.
        dialogLevel.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // Next activity
                if ((tagImageForced == null) && (!Game.getInstance().isOnlyOneLevel())
                        && (Game.getInstance().getCurrentLevel().getId() != (Configuration.getInstance()
                                .getNumberLevels()) - 1)) {
                    // Lets go to next level
                    if (Configuration.getInstance().getPropertyValue("game.time.enable", "true")
                            .equalsIgnoreCase("false")) {
                        // With time disabled the game is given zero leftover seconds, so no time
                        // is carried forward.
                        Game.getInstance().nextLevel(0L);
                    } else {
                        Game.getInstance().nextLevel(extraTime);
                    }
                    // The next level starts with the leftover seconds plus the level bonus. For
                    // example, 25 left plus 30 gives 55. The bonus is the one the dialog shows, read
                    // before nextLevel reset the fail count.
                    extraTime += seconds;
                    // This activity finishes after starting LevelActivity, so the next level gets
                    // a new QuestionActivity that reads the carried time from its extras.
                    final Intent intent = new Intent(getApplicationContext(), LevelActivity.class);
                    final Bundle b = new Bundle();
                    // LevelActivity gets the new remaining time under BUNDLE_TIME_REMAINING.
                    b.putInt(QuestionActivity.BUNDLE_TIME_REMAINING, extraTime);
                    intent.putExtras(b);
                    QuestionActivity.this.startActivity(intent);
                    QuestionActivity.this.finish();
                } else {
                    // No more levels
                    if (Game.getInstance().isOnlyOneLevel()) {

                        // Save in configuration which levels has been passed
                        Configuration.getInstance().setLevelAsPassed(Game.getInstance().getCurrentLevel().getId(),
                                Game.getInstance().getTagLevels());
                    }
                    // Cannot be cancelled by touch or back; the only exit is its OK button, which
                    // ends the game.
                    final Dialog dc = new Dialog(QuestionActivity.this);
                    dc.setCanceledOnTouchOutside(false);
                    dc.setCancelable(false);
                    dc.setContentView(R.layout.dialog_congratulations);
                    String text = QuestionActivity.this.getString(R.string.end_game);
                    if (Game.getInstance().isOnlyOneLevel()) {
                        text = QuestionActivity.this.getString(R.string.end_game_trainingMode);
                        ((TextView) dc.findViewById(R.id.finishGame))
                        .setText(QuestionActivity.this.getString(R.string.training_level_finished));
                    }
                    dc.setTitle(text);

                    final Button buttonOK = dc.findViewById(R.id.dialogButtonOK);
                    buttonOK.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            if (null != dc) {
                                dc.dismiss();
                            }
                            // endGame shows the progress dialog and the statistics or ranking
                            // dialog for the finished game.
                            QuestionActivity.this.endGame();
                        }
                    });
                    dc.show();
                }
            }
        });

        // Seconds to visualize information
        final PaintExtraPointsTask extraPointsTask = new PaintExtraPointsTask();
        // The task counts both figures up on the two labels and reveals the OK button when done,
        // so the dialog cannot be closed before the count finishes.
        extraPointsTask.setTextView1(lblLevel);
        extraPointsTask.setTextView2(lblTime);
        extraPointsTask.setButton(button);

        if (Configuration.getInstance().getPropertyValue("game.time.enable", "true").equalsIgnoreCase("false")) {
            // With time disabled, the time figure counts up to zero and its label is hidden by the
            // task.
            extraPointsTask.execute(Integer.valueOf(0), Game.getInstance().getLevel().getPoints());
        } else {
            extraPointsTask.execute(extraTime, Game.getInstance().getLevel().getPoints());
        }

        // The dialog is shown right after the task starts; the task's updates run on the main
        // thread, so they only appear once this method has returned.
        dialogLevel.show();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back opens the quit confirmation, and true is returned either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.quit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * End game permanente
     */
    private void quit() {
        // Pausing rather than cancelling keeps the timer task alive so the game can continue if
        // the player declines to quit.
        if (null != this.tControl) {
            this.tControl.pause(); // dont destroy because is proposed to exit
        }
        // Elapsed seconds are folded in now, so time spent reading the confirmation is not counted
        // if the player stays.
        extraTime = (int) (extraTime - (SystemClock.elapsedRealtime() - startedAt.longValue()) / 1000);

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.quit_tittle);
        alert.setMessage(R.string.quit_message);
        alert.setIcon(R.drawable.ic_world2);
        alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Exit inmediately
                QuestionActivity.this.tControl.resume();
                // Quitting cancels the timer and any running record check, so neither endGame nor
                // the record flow runs after finish.
                if (null != QuestionActivity.this.gameTimerTask) {
                    Log.i(Configuration.TAG, "Canceling gameTimerTask");
                    gameTimerTask.cancel(true);
                }

                if (null != QuestionActivity.this.recordTask) {
                    QuestionActivity.this.recordTask.cancel(true);
                }
                QuestionActivity.this.finish();
            }

        });

        alert.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (null != QuestionActivity.this.tControl) {
                    QuestionActivity.this.tControl.resume();
                }
                // extraTime was already reduced when the dialog opened, so a new startedAt
                // continues the countdown without charging the dialog time.
                startedAt = SystemClock.elapsedRealtime();
                dialog.cancel();
            }
        });

        alert.show();
    }

    /**
     * Success without showing the success dialog.
     */
    protected void successOption() {
        // This form takes the branch that records the success directly; the success dialog's
        // dismiss listener calls it too.
        this.successOption(false, null, null, null);
    }

    /**
     * @param showSuccesDialog
     * @param imageName1
     * @param bitmap1
     * @param imageFile1
     */
    protected void successOption(final boolean showSuccesDialog, final String imageName1, final Bitmap bitmap1,
            final String imageFile1) {
        // The timer is cancelled first, so it cannot reach zero and call endGame while the success
        // is being handled or the dialog is open.
        if (null != this.gameTimerTask) {
            Log.i(Configuration.TAG, "SuccessOption - Cancelling gameTimerTask");
            gameTimerTask.cancel(true);
        }

        if (!showSuccesDialog) {
            // A forced question records its image as solved for the current level and closes the
            // activity; the game's stats and level progress are untouched.
            if (tagImageForced != null) {
                // Update TRADITIONAL QUIZ GAME
                Configuration.getInstance().setTraditionalQuizNewImage(
                        Game.getInstance().getCurrentLevel().getId(), this.tagImageForced);
                this.finish();
            } else {
                // Stats are updated before successInLevel is asked, and that answer chooses
                // between the level-granted dialog and the next question.
                Game.getInstance().updateStats();

                // Succes option
                if (Game.getInstance().successInLevel()) {
                    Log.i(Configuration.TAG, "Success and level is  passed");
                    // The level-granted dialog runs the rest of the flow, to LevelActivity or to
                    // the end of the game, when it is dismissed.
                    this.nextLevelActivity();
                } else {
                    Log.i(Configuration.TAG, "Success but level is not passed");
                    this.nextQuestionActivity();
                }
            }
        } else {
            final Dialog dialogSuccess = new Dialog(this);
            // Remaining seconds are frozen into timeFromLevelActivity, which nextQuestionActivity
            // picks up after the dialog, so the time spent viewing it is not counted.
            timeFromLevelActivity = (int) (extraTime - (SystemClock.elapsedRealtime() - startedAt) / 1000);

            dialogSuccess.setCanceledOnTouchOutside(false);
            dialogSuccess.setCancelable(false);
            dialogSuccess.setContentView(R.layout.dialog_successoption);

            final TextView text1 = dialogSuccess.findViewById(R.id.informationName);
            // The solved name is shown after AleatoryImageInFolderFragment.removeUselessPrefix
            // processes it, with the complete image under it.
            text1.setText(AleatoryImageInFolderFragment.removeUselessPrefix(imageName1));
            final ImageView currentImageComplete =
                    dialogSuccess.findViewById(R.id.currentImageComplete);
            currentImageComplete.setImageBitmap(bitmap1);
            currentImageComplete.invalidate();

            final Button button = dialogSuccess.findViewById(R.id.dialogButtonOK);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (null != dialogSuccess) {
                        try {
                            dialogSuccess.dismiss();
                        } catch (final Exception e) {
                            // Nothing to do
                        }
                    }
                }
            });

            final TextView okInfo = dialogSuccess.findViewById(R.id.licenseContentInfo);
            okInfo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Tapping the license text opens LicenseActivity with the license LicenseCtrl
                    // returns for the image file; the success dialog stays open behind it.
                    final License license = LicenseCtrl.getInstance().getLicense(imageFile1);

                    final Intent intent =
                            new Intent(Configuration.getInstance().getActivityReference(), LicenseActivity.class);
                    intent.putExtra(LicenseActivity.BUNDLE_LICENSE, license);
                    QuestionActivity.this.startActivity(intent);
                }
            });

            dialogSuccess.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    // Dismissing the dialog re-enters successOption through its no-dialog form,
                    // which moves on to the next question or level.
                    QuestionActivity.this.successOption();
                }
            });

            dialogSuccess.show();

        }

    }

    /**
     * Handles a wrong answer.
     */
    protected void failOption() {

        // Fail option
        if (Game.getInstance().failInLevel()) {
            Log.i(Configuration.TAG, "Fail and level is not passed");
            // On a failure that loses the level, stats are recorded before endGame so the final
            // dialog shows the updated statistic.
            Game.getInstance().updateStats();
            this.endGame();
        } else {
            Log.i(Configuration.TAG, "Fail but level can be passed");
        }

        // The fail sound plays in both cases, including after endGame has started.
        Sound.getInstance().playSound(Sound.AVSoundType.FAILED_OPTION);

        // Check if reward video ad can  be visible. Only in case of  last LIVE
        if (activeRewardedVideo){
            // The offer is made only when exactly one life remains and a rewarded ad has loaded;
            // the timer thread is paused while the player decides.
            if (Game.getInstance().getLifes() == 1 && rewardedVideoAd != null ) {
                if (!isFinishing()){
                    this.tControl.pause();
                }
                // Remaining seconds are captured once here, and each button below restarts the
                // countdown from this value with a new startedAt.
                final Long  remainingSeconds = extraTime - (SystemClock.elapsedRealtime() - startedAt)/1000;
                Log.i(Configuration.TAG, "Rewarded ad  "+remainingSeconds+" seconds");
                final Dialog dialogRecord = new Dialog(this);
                dialogRecord.setContentView(R.layout.dialog_ad_reward);
                dialogRecord.setTitle(R.string.reward_title);
                dialogRecord.setCancelable(false);
                final QuestionActivity parentActivity = this;
                final Button accept = dialogRecord.findViewById(R.id.dialogButtonOK);
                accept.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // If the ad is still available it is shown, and the timing is reset before
                        // it starts; otherwise the branch below just resumes the paused timer.
                        dialogRecord.dismiss();
                        if (rewardedVideoAd != null) {
                            // The clock goes on from the captured remaining time once the ad closes.
                            startedAt = SystemClock.elapsedRealtime();
                            extraTime = remainingSeconds.intValue();
                            rewardedVideoAd.show(parentActivity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    Log.i(Configuration.TAG,"onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
                                    // The reward adds one life to the game's current count.
                                    Game.getInstance().setLifes(Game.getInstance().getLifes()+1);
                                }
                            } );
                        }
                        else {
                            // The ad was dropped between the offer and the tap, for example by a
                            // dismissal, so play simply continues.
                            Log.i(Configuration.TAG, "Is not ready!!!!!!!!!!!");
                            startedAt = SystemClock.elapsedRealtime();
                            extraTime = remainingSeconds.intValue();
                            tControl.resume();
                        }
                    }
                });

                final Button cancel = dialogRecord.findViewById(R.id.dialogButtonNOK);
                cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialogRecord.dismiss();
                        // Declining restores the captured remaining time and resumes the timer
                        // without adding a life.
                        startedAt = SystemClock.elapsedRealtime();
                        extraTime = remainingSeconds.intValue();
                        tControl.resume();
                    }
                });
                dialogRecord.show();
            }
        }
    }

    /**
     * Updates the statistics and ends the game.
     */
    public void endGameUpdateStats() {
        // Public so code outside this class can record stats and end the game in one call.
        Game.getInstance().updateStats();
        this.endGame();
    }

    /**
     * Stops the timer and checks records before showing the end of the game.
     */
    private void endGame() {
        Log.i(Configuration.TAG, "endGame.....");
        // The controller is resumed before the task is cancelled, the same order onStop uses.
        if (null != this.gameTimerTask) {
            this.tControl.resume();
            this.gameTimerTask.cancel(true);
        }

        if (null == tagImageForced) {
            // New dialog
            if (null == progressDialogRecords) {
                // A single "Loading..." dialog covers the record check; it is created only if none
                // is showing and only for a normal, non-forced game.
                progressDialogRecords = ProgressDialog.show(this, "", "Loading...", true);
                progressDialogRecords.show();
            }
        }

        // The Cloud Firestore record check runs only for a one-player game with
        // game.cloudFireStore set to "true", and not after forceKill, so a second endGame call
        // does not start another.
        if ((null == tagImageForced) && (!forceKill) && Game.getInstance() instanceof GameOnePlayer
                && Configuration.getInstance().getPropertyValue("game.cloudFireStore", "false").equalsIgnoreCase("true")) {

            recordTask = new RecordCheckTask();
            recordTask.setContext(this.getApplicationContext());
            recordTask.execute();
        } else if ((null == tagImageForced) && (!forceKill)) {
            // With no record check to close it, the progress dialog closes and the end shows now.
            progressDialogRecords.dismiss();
            progressDialogRecords = null;
            // Calling the three-argument endGame with no score list makes the final dialog hide or
            // dash the ranking fields.
            endGame(null, null, null);
        }
        // From here on, no new timer starts, no repaint runs and any later endGame call skips both
        // branches above.
        forceKill = true;

        if (null != tagImageForced) {
            // A forced question ends by closing the activity directly, without the statistics
            // dialog.
            super.finish();
        }
    }

    /**
     * User has completed the game.
     * 
     * @param scoreList
     * @param errorText
     * @param currentLevel
     */
    private void endGame(final ScoreList scoreList, final String errorText, final Integer currentLevel) {
        // Builds the final dialog; scoreList and errorText are passed on to the record screen when
        // the player taps the button.
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_endgame);
        // Title + activity title
        String text = this.getString(R.string.end_game);
        dialog.setTitle(text);

        UtilView.insertDrawableInImage(R.id.statsImg, UtilView.ICON_BIG, dialog);

        final TextView text1 = dialog.findViewById(R.id.bestWorldRankingText);
        final TextView text2 = dialog.findViewById(R.id.worldRankingTxt);

        // Puesto en ranking.
        if ((null != scoreList) && (null != Configuration.getInstance().getNickName())) {
            // Ranking needs both a score list and a nickname; best record and position are looked
            // up by the player's uid, the position using the current score.
            Log.i(Configuration.TAG, "Configuration. Searching best position record..... ScoreList obtained from AWS/CloudFireStore Server[" + scoreList.size() + "]");
            text1.setText("" + scoreList.getBest(Configuration.getInstance().getUid()));
            text2.setText("" + scoreList.getPosition(Configuration.getInstance().getUid(),
                            Game.getInstance().getScore()));
        } else {
            // With the cloud enabled but no list, for example after a network or server failure,
            // the ranking shows "--"; with the cloud disabled the ranking rows are hidden.
            if (Configuration.getInstance().getPropertyValue("game.cloudFireStore", "false")
                    .equalsIgnoreCase("true")) {
                text1.setText("--");
                text2.setText("--");
            } else {
                // Non show this information
                dialog.findViewById(R.id.bestWorldRankingLiteralText).setVisibility(TextView.GONE);
                dialog.findViewById(R.id.worldRankingLiteralTxt).setVisibility(TextView.GONE);
                text1.setVisibility(TextView.GONE);
                text2.setVisibility(TextView.GONE);
            }
        }

        // Estadistica
        final Statistic stats = Game.getInstance().getStatistic();
        if (null != stats) {
            // Update UI
            final TextView text5 = dialog.findViewById(R.id.successTeamText);
            text5.setText("" + stats.getTotal());
            final TextView text6 = dialog.findViewById(R.id.zeroErrorText);
            // getTotalByTrial is read for 0 through 3, filling the labels for zero, one, two and
            // three errors.
            text6.setText("" + stats.getTotalByTrial(0));
            final TextView text7 = dialog.findViewById(R.id.oneErrorText);
            text7.setText("" + stats.getTotalByTrial(1));
            final TextView text8 = dialog.findViewById(R.id.twoErrorText);
            text8.setText("" + stats.getTotalByTrial(2));
            final TextView text9 = dialog.findViewById(R.id.threeErrorText);
            text9.setText("" + stats.getTotalByTrial(3));
        }

        // Redirecting press button
        final Button boton = dialog.findViewById(R.id.btnPlay);
        // The dialog cannot be cancelled by the user, so this button is the only way forward, and
        // it closes this activity.
        boton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View arg0) {
                dialog.cancel();
                showDialogRecordActivity(scoreList, errorText);
            }
        });

        // Show dialog
        dialog.show(); // Visualize information for the user
    }

    /**
     * @param scoreList
     * @param errorText
     */
    private void showDialogRecordActivity(final ScoreList scoreList, final String errorText) {
        // The record screen is opened under the same one-player and cloud conditions that started
        // the record check; the activity finishes in both cases.
        if (Game.getInstance() instanceof GameOnePlayer
                && Configuration.getInstance().getPropertyValue("game.cloudFireStore", "false")
                .equalsIgnoreCase("true")) {
            final Intent intent = new Intent(getApplicationContext(), RecordActivity.class);
            intent.putExtra("scoreList", scoreList);
            intent.putExtra("errorText", errorText);
            intent.putExtra("bestRecords", true);
            startActivity(intent);
        }
        // Finishing here ends the session whether or not RecordActivity was started.
        this.finish();
    }

    /**
     * Paint image if necesary
     */
    public void paintAdditionalInfoInScreen() {
        // Skipped after endGame so a fragment is not asked to repaint once the game is over.
        if (!forceKill) {
            final FragmentManager fm = this.getSupportFragmentManager();
            // The fragment is found by the tag nextQuestionActivity gives it, and the cast needs
            // every fragment placed there to be a QuestionFragment.
            final QuestionFragment f = (QuestionFragment) fm.findFragmentByTag(QuestionActivity.FRAGMENT_GAME);
            if (null != f) {
                f.paintAdditionalInfo();
            }
        }
    }


    /*****************************************************/
    /**             Asyntask API                       **/
    /*****************************************************/
    class GameTimerAsynTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * The activity whose paint methods are called on each progress update; it must be set
         * before execute, as startClock does.
         */
        private QuestionActivity parent = null;
        private boolean exit = false;

        public void setParent(final QuestionActivity p) {
            this.parent = p;
        }

        @Override
        protected Boolean doInBackground(final String... arg0) {

            try {

                Log.i(Configuration.TAG, "Starting GameTimerAsynTask");
                int counter = 0;
                // Each pass blocks while the timer thread is paused, then recomputes remaining
                // seconds from extraTime and startedAt, so pauses and resets by the activity take
                // effect on the next pass.
                while (!this.exit) {

                    // Blocks here while paused, so no repaint or expiry check happens during the
                    // quit, rewarded-ad or background pauses.
                    QuestionActivity.this.tControl.waitIfPaused();
                    final long time = extraTime - ((SystemClock.elapsedRealtime() - startedAt) / 1000);

                    // Cancellation sets exit, but the pass still finishes; cancel(true) also
                    // interrupts the thread, so a sleep can end the task through the catch below.
                    if (this.isCancelled()) {
                        this.exit = true;
                        Log.i(Configuration.TAG, "GameTimerAsynTask. Cancelled thread....");
                    }

                    // Reaching zero publishes one last repaint and ends the loop with true, so
                    // onPostExecute calls endGame.
                    if (time <= 0L) { // Stopping timer
                        this.publishProgress(counter); // For paint remain seconds
                        Log.i(Configuration.TAG, "GameTimerAsynTask. Time finished....");
                        this.exit = true;
                    } else {
                        counter++;
                        this.publishProgress(counter); // For paint remain seconds
                        // The repaint interval is 1 s for the game named by GAME_NAME_NBA_16 and
                        // 100 ms for all others; remaining time is computed from the clock, so the
                        // interval changes only how often it is redrawn.
                        if (Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_NBA_16)) {
                            Thread.sleep(1000L); // 1 sec
                        } else {
                            Thread.sleep(100L); // 100 ms
                        }
                    }
                }
                Log.i(Configuration.TAG, "GameTimerAsynTask - Time finished or someone disconnected....... ending...");

            } catch (final Exception e) {
                Log.i(Configuration.TAG, "GameTimerAsynTask - Exception in timer " + e);
                // An exception, including an interruption from cancel(true), publishes once and
                // returns false, so onPostExecute does not call endGame.
                final int FINISHED_LOST_TIME = 500; // Value greater than forced time (if correct identifies error,
                // if not check end time)
                this.publishProgress(FINISHED_LOST_TIME);
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(final Integer... progress) {
            // Repaints are skipped once the task is cancelled or the game has ended, so a late
            // update cannot redraw a finished screen.
            if (!this.isCancelled() && !forceKill) {
                parent.paintSeconds();
                parent.paintScore();
                parent.paintAdditionalInfoInScreen();
            }
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            Log.i(Configuration.TAG, "GameTimerAsynTask - End time");

            // Finish evaluation
            if (result) {
                // Only a normal expiry ends the game; a cancelled task does not reach
                // onPostExecute, and an exception returns false.
                endGame();
            }
        }
    }

    /**
     * Clase que registra si es puesto de record en BB.DD que lo almacene.
     */
    private class RecordCheckTask extends AsyncTask<Integer, Integer, Boolean> {

        /**
         * Each wait polls every 500 ms, so 30 retries give up after about 15 seconds.
         */
        private int MAX_RETRIES = 30;
        private ScoreList scoreList = null;
        private String errorText = null;
        private Context ctx = null;
        private RealTimeScore realTimeInfo;

        public void setContext(final Context ctx) {
            this.ctx = ctx;
        }

        @Override
        protected Boolean doInBackground(final Integer... arg0) {
            try {

                // Register new user info
                if (Configuration.getInstance().getPropertyValue("game.cloudFireStore", "false")
                        .equalsIgnoreCase("true")) {
                    // Without a network connection nothing is sent and the task returns true with
                    // no score list, so the final dialog shows "--" for the ranking.
                    if (Util.isNetworkConnected(this.ctx)) {
                        Log.i(Configuration.TAG, "Records from CloudFirestore");
                        final String tableBoard = Game.getInstance().getTableBoard();

                        // Register nickname
                        if ((null != Configuration.getInstance().getNickName())
                                && (null != tableBoard)
                                && (tableBoard.length() > 0)) {

                            // A record is registered only with a nickname and a non-empty table
                            // board. If it fails as not registered, the nickname is registered and
                            // the record is sent once more; counter limits this to two passes.
                            int counter = 0;
                            boolean callAgain = false;
                            do {
                                counter++;
                                callAgain = false;
                                final String xml = GameOnePlayer.getInstance().getTableBoard();
                                // Register normal
                                CloudFirestoreCtrl.getInstance().registerRecord(
                                        Configuration.getInstance().getGameName(),
                                        Configuration.getInstance().getUid(),
                                        Configuration.getInstance().getNickName(), Game.getInstance().getScore(), xml);

                                // Wait answer
                                int errorCodeRecord =
                                        CloudFirestoreCtrl.getInstance().getErrorCodeRegisterRecord();

                                int retries = 0;
                                // Polls the status the controller reports for the record call
                                // until it stops being ERROR_CODE_WAIT or the retries run out.
                                while (errorCodeRecord == CloudFirestoreCtrl.ERROR_CODE_WAIT && retries < MAX_RETRIES) {
                                    Thread.sleep(500);
                                    errorCodeRecord = CloudFirestoreCtrl
                                            .getInstance().getErrorCodeRegisterRecord();
                                    Log.i(Configuration.TAG, "\tCloudFireStore. Waiting to registerRecord");
                                    retries++;
                                }

                                // Not registered, lets register
                                if (errorCodeRecord == CloudFirestoreCtrl.ERROR_CODE_NO_REGISTERED) {
                                    // Registers the player's nickname with the same game name, uid
                                    // and table board, then polls for that status the same way.
                                    CloudFirestoreCtrl.getInstance().registerNickName(
                                            Configuration.getInstance().getGameName(),
                                            Configuration.getInstance().getUid(),
                                            Configuration.getInstance().getNickName(), xml);

                                    // Wait answer
                                    int errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRegisteringNickname();

                                    retries = 0;
                                    while (errorCode == CloudFirestoreCtrl.ERROR_CODE_WAIT && retries < MAX_RETRIES) {
                                        Thread.sleep(500);
                                        errorCode =
                                                CloudFirestoreCtrl
                                                .getInstance().getErrorCodeRegisteringNickname();
                                        retries++;
                                    }

                                    if (retries == MAX_RETRIES) {
                                        final int generalError = CloudFirestoreCtrl.ERROR_CODE_GENERAL_ERROR;
                                    }

                                    // A second pass happens only after the nickname registration
                                    // succeeded and only on the first pass.
                                    if ((counter < 2) && // Only one replay
                                            (errorCode == CloudFirestoreCtrl.ERROR_CODE_SUCCESS)) {
                                        callAgain = true;
                                    }
                                }
                            } while (callAgain);
                        }

                        // Search records
                        final String xml = GameOnePlayer.getInstance().getTableBoard();
                        // The score position is requested even if record registration did not
                        // finish, so the ranking can still be shown.
                        CloudFirestoreCtrl.getInstance().getScorePosition(Configuration.getInstance().getGameName(),
                                Configuration.getInstance().getUid(), Configuration.getInstance().getNickName(), 0, null, xml);

                        // checkCloudFirestoreCtrl response
                        int errorCode = CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();

                        int retries = 0;
                        while (errorCode == CloudFirestoreCtrl.ERROR_CODE_WAIT && retries < MAX_RETRIES) {
                            Thread.sleep(500);
                            errorCode =
                                    CloudFirestoreCtrl.getInstance().getErrorCodeRecordList();
                            Log.i(Configuration.TAG, "\tCloudFireStore. Waiting for scorePosition");
                            retries++;
                        }

                        // If the list is still pending after all retries, the task fails with
                        // error 997; the message becomes errorText for the record screen.
                        if (errorCode == CloudFirestoreCtrl.ERROR_CODE_WAIT) {
                            throw new QuizGameError(997, "CLOUDFIRESTORE Servidor no disponible");
                        }

                        // Search other information
                        scoreList =
                                CloudFirestoreCtrl.getInstance().getRecordList();
                    }
                }

            } catch (final Exception e) {
                // Any failure keeps its message and returns false, but onPostExecute still calls
                // endGame, so the final dialog appears in every case.
                errorText = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // Close dialog
            if (null != progressDialogRecords) {
                try {
                    progressDialogRecords.dismiss();
                } catch (final Exception e) {
                    // Nothing to do
                }
            }
            // The field is cleared even if dismiss threw, so a later endGame would create a new
            // progress dialog.
            progressDialogRecords = null;

            Integer currentLevel = null;
            // When realTimeInfo is set, its score list and current level take the place of what
            // the Firestore query produced.
            if (null != realTimeInfo) {
                scoreList = realTimeInfo.getScoreList();
                currentLevel = realTimeInfo.getCurrentLevel();
            }
            // Runs on the main thread, so the final dialog can be built here directly.
            endGame(scoreList, errorText, currentLevel);
        }

    }

    /**
     * Paints the extra points for time and level, then shows the button.
     */
    private class PaintExtraPointsTask extends AsyncTask<Integer, Integer, Boolean> {

        private TextView tv1 = null;
        private TextView tv2 = null;
        private Button btn = null;

        public void setTextView1(final TextView tv) {
            this.tv1 = tv;
        }

        public void setTextView2(final TextView tv) {
            this.tv2 = tv;
        }

        public void setButton(final Button button) {
            this.btn = button;
        }

        @Override
        protected Boolean doInBackground(final Integer... arg0) {
            try {
                // Expects two arguments, the time seconds and then the level points, as
                // nextLevelActivity passes them.
                final int seconds = arg0[0];
                final int points = arg0[1];

                int max = seconds;
                if (points > max) {
                    max = points;
                }

                int counter = 0;
                // Counts from 0 to the larger value, publishing each figure capped at its own
                // target; for example seconds 25 and points 40 give 41 steps of about 10 ms, and
                // step 30 shows 25 and 30.
                while (counter <= max) {
                    try {
                        Thread.sleep(10);
                    } catch (final Exception e1) {
                        // Nothing to do
                    }
                    int valorToPut = counter;
                    // The time figure stops at its target once the counter reaches it, while the
                    // points figure may keep rising.
                    if (counter >= seconds) {
                        valorToPut = seconds;
                    }
                    int valorToPut2 = counter;
                    if (counter >= points) {
                        valorToPut2 = points;
                    }
                    this.publishProgress(valorToPut, valorToPut2);
                    counter++;
                }
            } catch (final Exception e) {
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(final Integer... progress) {
            final String time = QuestionActivity.this.getString(R.string.level_extraspoints_time);
            final String level = QuestionActivity.this.getString(R.string.level_extraspoints_level);
            // Each string resource is used as a format with the current count as a string.
            final String textToSet1 = String.format(time, progress[0].toString());
            final String textToSet2 = String.format(level, progress[1].toString());

            this.tv1.setText(textToSet1);
            // The time label is hidden when time is disabled, so only the level points appear.
            if (Configuration.getInstance().getPropertyValue("game.time.enable", "true").equalsIgnoreCase("false")) {
                this.tv1.setVisibility(TextView.GONE);
            }
            this.tv2.setText(textToSet2);
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // The OK button is shown whether the count finished or returned false after an
            // exception, so the dialog can always be closed.
            this.btn.setVisibility(Button.VISIBLE);
        }
    }

    /**
     * Check answer. Nothing to do
     * 
     * @param view
     */
    protected void checkAnswer(final View view) {
    }

}
