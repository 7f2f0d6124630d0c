/*
 * Stand-in for AdMob's InterstitialAdLoadCallback (ads are not rebuilt here): told, on the main
 * thread, how an InterstitialAd.load ended.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
