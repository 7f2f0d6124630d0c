/*
 * Stand-in for AdMob's rewarded ad (ads are not rebuilt here). A load always succeeds; show
 * plays no video: it opens the ad's own screen (AdActivity) and reports the ad shown; when that
 * screen closes it grants the reward (one "Reward") and reports the ad dismissed. An ad shows
 * once; a second show reports a failure to show.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private FullScreenContentCallback callback = null;
    private boolean shown = false;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(final Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (again) {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                    }
                    return;
                }
                AdActivity.onClose = new Runnable() {
                    @Override
                    public void run() {
                        rewardListener.onUserEarnedReward(new RewardItem() {
                            @Override
                            public String getType() {
                                return "Reward";
                            }

                            @Override
                            public int getAmount() {
                                return 1;
                            }
                        });
                        if (callback != null) {
                            callback.onAdDismissedFullScreenContent();
                        }
                    }
                };
                activity.startActivity(new Intent(activity, AdActivity.class));
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
            }
        });
    }
}
