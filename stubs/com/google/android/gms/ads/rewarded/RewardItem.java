/*
 * Stand-in for AdMob's RewardItem (ads are not rebuilt here): what watching a rewarded ad earns.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
