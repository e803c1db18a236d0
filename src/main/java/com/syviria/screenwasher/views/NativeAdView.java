/*
 * A TextView that registers itself for a native ad while attached to a window, and becomes visible
 * when its load callback arrives. Its context must implement IOnStartAppNative, as MainActivity
 * does, otherwise both casts throw. Unregistering on detach means a load that finishes after the
 * view leaves the window has no effect on it.
 */
package com.syviria.screenwasher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syviria.screenwasher.events.IOnLoadNativeAdListener;
import com.syviria.screenwasher.events.IOnStartAppNative;

/**
 * A native ad, hidden until it loads. Registered with the activity while attached to a window.
 */
public class NativeAdView extends TextView implements IOnLoadNativeAdListener {

    private int mNativeAdId;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach registers again and starts a new load under a fresh id, so a view that is
        // reattached requests another ad.
        mNativeAdId = ((IOnStartAppNative) getContext()).registerNativeAd(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((IOnStartAppNative) getContext()).unregisterNativeAd(getContext(), mNativeAdId);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLoadNativeAd() {
        // This only ever makes the view visible; nothing in this class hides it again.
        setVisibility(VISIBLE);
    }
}
