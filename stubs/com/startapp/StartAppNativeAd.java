/*
 * Stand-in for the StartApp native ad service, which is not rebuilt here: no network, no real ads.
 * Each ad asked for is reported loaded a moment later.
 */
package com.startapp;

import android.os.Handler;
import android.os.Looper;

public class StartAppNativeAd {

    public static final long LOAD_DELAY_MS = 1000;

    /**
     * Runs onLoaded on the main thread once the ad has loaded.
     */
    public static void loadAd(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(onLoaded, LOAD_DELAY_MS);
    }
}
