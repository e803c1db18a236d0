/*
 * Builds Play Store links and a share intent from the app's own package name.
 */
package com.syviria.screenwasher.utils;

import android.content.Context;
import android.content.Intent;

import com.syviria.screenwasher.R;

public class Utils {

    public static final String PLAY_STORE_APP = "https://play.google.com/store/apps/details?id=";

    /**
     * Offers the app's own Play Store link to any app that shares text.
     */
    public static void share(Context context) {
        // The shared text is share_text, a space, then the store details prefix and the package
        // name.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) + " "
                        + PLAY_STORE_APP + context.getPackageName());
        // The chooser wraps the ACTION_SEND intent, which is carried in EXTRA_INTENT, so the user
        // picks a target app.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
