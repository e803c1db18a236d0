/*
 * Registers a native-ad load listener and returns an int id, which the caller later hands back to
 * unregisterNativeAd together with a Context.
 */
package com.syviria.screenwasher.events;

import android.content.Context;

public interface IOnStartAppNative {

    int registerNativeAd(Context context,IOnLoadNativeAdListener iOnLoadNativeAdListener);

    void unregisterNativeAd(Context context, int id);
}
