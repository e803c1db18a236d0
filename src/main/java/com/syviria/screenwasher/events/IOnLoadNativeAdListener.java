/*
 * Callback type that IOnStartAppNative.registerNativeAd takes along with a Context.
 */
package com.syviria.screenwasher.events;

public interface IOnLoadNativeAdListener {
    void onLoadNativeAd();
}
