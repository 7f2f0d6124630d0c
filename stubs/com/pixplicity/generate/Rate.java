/*
 * Stand-in for com.pixplicity.generate.Rate (the served 1.1.2 lacks setRepeatCount,
 * setFeedbackText, setLightTheme and getRemainingCount): asks the player to rate the app. count()
 * records a launch in SharedPreferences; showRequest() shows the prompt once the trigger count of
 * launches is reached and the minimum install time has passed since the app was first installed.
 * The positive button opens the app's store page and ends the prompts; the negative button opens
 * the feedback action (in a chooser titled with the feedback text); the cancel button asks again
 * after the repeat count of further launches; the "never again" check box ends the prompts.
 */
package com.pixplicity.generate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.CheckBox;

public final class Rate {

    private static final String PREFERENCES = "com.pixplicity.generate.Rate";
    /** Launches counted. */
    private static final String KEY_COUNT = "count";
    /** The count from which the prompt may show again (the trigger count at first). */
    private static final String KEY_NEXT = "next";
    /** True once the prompts have ended. */
    private static final String KEY_NEVER = "never";

    private final Builder settings;
    private final SharedPreferences preferences;

    private Rate(Builder settings) {
        this.settings = settings;
        this.preferences = settings.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void count() {
        preferences.edit().putInt(KEY_COUNT, preferences.getInt(KEY_COUNT, 0) + 1).apply();
    }

    /** Launches still to count before the prompt may show. */
    public int getRemainingCount() {
        return Math.max(0, preferences.getInt(KEY_NEXT, settings.triggerCount) - preferences.getInt(KEY_COUNT, 0));
    }

    /** Shows the prompt when it is due; true when shown. */
    public boolean showRequest() {
        if (preferences.getBoolean(KEY_NEVER, false) || getRemainingCount() > 0
                || System.currentTimeMillis() - installTime() < settings.minimumInstallTime) {
            return false;
        }
        preferences.edit().putInt(KEY_NEXT, preferences.getInt(KEY_COUNT, 0) + settings.repeatCount).apply();

        final Context context = settings.context;
        final CheckBox neverAgain = new CheckBox(context);
        if (settings.neverAgainText != 0) {
            neverAgain.setText(settings.neverAgainText);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, settings.lightTheme
                ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Dialog_Alert);
        dialog.setMessage(settings.message).setView(neverAgain);
        dialog.setPositiveButton(settings.positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                preferences.edit().putBoolean(KEY_NEVER, true).apply();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        if (settings.feedbackAction != null) {
            dialog.setNegativeButton(settings.negativeButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    Intent feedback = new Intent(Intent.ACTION_VIEW, settings.feedbackAction);
                    context.startActivity(Intent.createChooser(feedback,
                            settings.feedbackText == 0 ? null : context.getString(settings.feedbackText)));
                }
            });
        }
        dialog.setNeutralButton(settings.cancelButton, null);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (neverAgain.isChecked()) {
                    preferences.edit().putBoolean(KEY_NEVER, true).apply();
                }
            }
        });
        dialog.show();
        return true;
    }

    private long installTime() {
        try {
            return settings.context.getPackageManager()
                    .getPackageInfo(settings.context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static final class Builder {

        private final Context context;
        private int triggerCount = 10;
        private int repeatCount = 10;
        private long minimumInstallTime = 0;
        private int message = 0;
        private int positiveButton = android.R.string.ok;
        private int negativeButton = android.R.string.cancel;
        private int cancelButton = android.R.string.cancel;
        private int feedbackText = 0;
        private int neverAgainText = 0;
        private boolean lightTheme = true;
        private Uri feedbackAction = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTriggerCount(int triggerCount) {
            this.triggerCount = triggerCount;
            return this;
        }

        public Builder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        /** Milliseconds since the app was first installed. */
        public Builder setMinimumInstallTime(int minimumInstallTime) {
            this.minimumInstallTime = minimumInstallTime;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(int text) {
            this.negativeButton = text;
            return this;
        }

        public Builder setCancelButton(int text) {
            this.cancelButton = text;
            return this;
        }

        public Builder setFeedbackText(int text) {
            this.feedbackText = text;
            return this;
        }

        public Builder setNeverAgainText(int text) {
            this.neverAgainText = text;
            return this;
        }

        public Builder setLightTheme(boolean lightTheme) {
            this.lightTheme = lightTheme;
            return this;
        }

        public Builder setFeedbackAction(Uri feedbackAction) {
            this.feedbackAction = feedbackAction;
            return this;
        }

        public Rate build() {
            return new Rate(this);
        }
    }
}
