/*
 * Stand-in for AdMob's MobileAds (ads are not rebuilt here): there is no ad server to start; it
 * keeps the request configuration the app sets.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
