/*
 * Stand-in for AdMob's LoadAdError (ads are not rebuilt here): why an ad could not be loaded.
 * The stand-in's loads always succeed, so none is made here.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
