/*
 * Stand-in for the full-screen activity in which AdMob shows an ad (ads are not rebuilt here). It
 * is translucent, as the SDK declares it, so the screen under it is paused, not stopped. It shows
 * nothing and closes at once; when it closes it reports the close to the ad that started it.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {

    /** What the ad being shown does when its screen closes (one full-screen ad at a time). */
    public static Runnable onClose = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        final Runnable close = onClose;
        onClose = null;
        if (close != null) {
            close.run();
        }
    }
}
