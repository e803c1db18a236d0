/*
 * Hosts the four-page ViewPager and is the hub that pages and custom views call back into. It
 * starts activities for links, the live wallpaper chooser and this app's settings screen, and it
 * sends each OnSocialListener call to a page address held in a string resource. AdColony readiness
 * is written to the static Variables.isEnableAdColony flag and then passed to at most one
 * IOnAdColonyInit. Native ads are tracked by integer id in a SparseArray, so a view that
 * unregisters before its load callback runs is skipped.
 */
package com.syviria.screenwasher;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.adcolony.AdColony;
import com.startapp.StartAppNativeAd;
import com.syviria.screenwasher.adapter.MainPagerAdapter;
import com.syviria.screenwasher.events.IOnAdColonyInit;
import com.syviria.screenwasher.events.IOnLoadNativeAdListener;
import com.syviria.screenwasher.events.IOnStartAppNative;
import com.syviria.screenwasher.events.OnSocialListener;
import com.syviria.screenwasher.global.Variables;

/**
 * Holds the pager of the four pages and the ad services that they use.
 */
public class MainActivity extends FragmentActivity implements OnSocialListener, IOnStartAppNative {

    /**
     * Holds a single listener: a later setIOnAdColonyInit call replaces the earlier one. A
     * listener set after readiness gets no onInit call, but Variables.isEnableAdColony still
     * reports readiness to it.
     */
    private IOnAdColonyInit mIOnAdColonyInit;
    /**
     * One shared instance is handed to every button that plays a video ad, and it always uses this
     * activity as the context.
     */
    private final View.OnClickListener mAdColonyListener = view -> AdColony.playVideoAd(this);

    /**
     * Maps each id returned by registerNativeAd to its listener. An id removed before its load
     * finishes makes that load's callback find null and do nothing.
     */
    private final SparseArray<IOnLoadNativeAdListener> mNativeAdListeners = new SparseArray<>();
    /**
     * Ids start at 1 and only grow, so no id is handed out twice within this activity instance.
     */
    private int mLastNativeAdId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), getResources().getTextArray(R.array.titles)));

        // The global flag is set even when no listener is registered yet, so a page created later
        // can still read that ads are ready.
        AdColony.configure(() -> {
            Variables.isEnableAdColony = true;
            if (mIOnAdColonyInit != null) {
                mIOnAdColonyInit.onInit();
            }
        });
    }

    public void setIOnAdColonyInit(IOnAdColonyInit iOnAdColonyInit) {
        mIOnAdColonyInit = iOnAdColonyInit;
    }

    public View.OnClickListener getAdColonyListener() {
        return mAdColonyListener;
    }

    @Override
    public int registerNativeAd(Context context, IOnLoadNativeAdListener iOnLoadNativeAdListener) {
        // Pre-increment makes the first id 1. For example, two views register and get ids 1 and 2,
        // and unregistering 1 leaves the callback for 2 intact.
        final int id = ++mLastNativeAdId;
        mNativeAdListeners.put(id, iOnLoadNativeAdListener);
        // The lambda captures the id, not the listener, and looks the listener up only when the
        // load completes.
        StartAppNativeAd.loadAd(() -> {
            IOnLoadNativeAdListener listener = mNativeAdListeners.get(id);
            if (listener != null) {
                listener.onLoadNativeAd();
            }
        });
        return id;
    }

    @Override
    public void unregisterNativeAd(Context context, int id) {
        mNativeAdListeners.remove(id);
    }

    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onClickSetWallpaper() {
        startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
    }

    public void onClickSettings() {
        // A "package:" URI built from this app's own package name selects this app's details
        // screen.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

    /**
     * Opens the developer's store listing rather than this app's own listing.
     */
    public void onMorePopular() {
        openLink("https://play.google.com/store/apps/developer?id=Example+Studio");
    }

    @Override
    public void onClickFacebook() {
        // Each social method reads its page address from a string resource.
        openLink(getString(R.string.facebook_page));
    }

    @Override
    public void onClickVK() {
        openLink(getString(R.string.vk_page));
    }

    @Override
    public void onClickGplus() {
        openLink(getString(R.string.gplus_page));
    }

    @Override
    public void onClickTwitter() {
        openLink(getString(R.string.twitter_page));
    }

    @Override
    public void onClickYouTube() {
        openLink(getString(R.string.youtube_page));
    }
}
