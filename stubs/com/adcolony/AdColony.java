/*
 * Stand-in for the AdColony video ad service, which is not rebuilt here: no network, no real ads.
 * It reports itself ready a moment after it is configured, and "plays" a video ad as a Toast.
 */
package com.adcolony;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AdColony {

    public static final long READY_DELAY_MS = 1000;
    public static final String VIDEO_AD = "Stand-in video ad";

    /**
     * Runs onReady on the main thread once video ads can be played.
     */
    public static void configure(Runnable onReady) {
        new Handler(Looper.getMainLooper()).postDelayed(onReady, READY_DELAY_MS);
    }

    public static void playVideoAd(Context context) {
        Toast.makeText(context, VIDEO_AD, Toast.LENGTH_SHORT).show();
    }
}
