/*
 * Stand-in for AdMob's own mediation adapter (ads are not rebuilt here): only its class names
 * the network whose extras an AdRequest carries.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
