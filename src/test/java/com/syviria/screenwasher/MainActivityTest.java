/*
 * Robolectric tests that drive MainActivity through its real layouts and check the intent of the
 * next started activity. The tap helper sends down and up touches through the window so
 * ButtonRectangle sees the release, while performClick skips touch handling entirely. Ad readiness
 * and ad loads are moved forward by idling the main looper for the delay constants the ad classes
 * expose, and page changes go through the ViewPager. Two tests check visibility at the moment the
 * ad callbacks fire.
 */
package com.syviria.screenwasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adcolony.AdColony;
import com.startapp.StartAppNativeAd;
import com.syviria.screenwasher.adapter.MainPagerAdapter;
import com.syviria.screenwasher.global.Variables;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept apart from Utils.PLAY_STORE_APP, so the tests check the literal prefix rather than
     * whatever Utils holds.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Example+Studio";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        Variables.isEnableAdColony = false; // as in a new process
        // The setup call runs create through resume and makes the window visible, so views are
        // laid out and have the sizes that tap and the ratio checks depend on.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void idleFor(long millis) {
        // Runs main looper tasks that fall due within the given time and moves the clock forward.
        // Passing 0 runs only tasks already due, such as posted layout work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void showPage(int page) {
        ((ViewPager) view(R.id.pager)).setCurrentItem(page, false);
        idleFor(0);
    }

    /** A finger put down on the view's middle and lifted, through the window. */
    private Intent tap(int id) {
        View target = view(id);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The arguments are down time, event time, action, window x, window y and meta state.
            // For example, a view at (100, 200) sized 80x40 is touched at (140, 220).
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        }
        idleFor(0);
        // Returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(String url) {
        // Each call consumes one started intent, so repeated calls check successive intents in
        // order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Each tile opens its listing; its height keeps its 40x30 image's ratio. */
    private void assertTilesOpen(int page, int[] ids, String... apps) {
        showPage(page);
        for (int i = 0; i < ids.length; i++) {
            View tile = view(ids[i]);
            // A 40x30 image gives height = width*3/4. For example, width 320 gives 240, which
            // matches ScaleImageView's 320*30/40.
            assertEquals(tile.getWidth() * 3 / 4, tile.getHeight());
            tile.performClick();
            assertOpens(STORE + apps[i]);
        }
    }

    @Test
    public void startShowsFourTitledPages() {
        ViewPager pager = (ViewPager) view(R.id.pager);
        assertTrue(pager.getAdapter() instanceof MainPagerAdapter);
        // The tab strip is the pager's first child, placed ahead of the page views.
        assertTrue(pager.getChildAt(0) instanceof PagerTabStrip);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Menu", pager.getAdapter().getPageTitle(0));
        assertEquals("Recommended", pager.getAdapter().getPageTitle(3));
    }

    @Test
    public void setWallpaperOpensLiveWallpaperChooser() {
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, tap(R.id.brSetWallpaper_MF).getAction());
    }

    @Test
    public void settingsOpensThisAppsDetails() {
        Intent intent = tap(R.id.ievSettings_MF);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.syviria.screenwasher", intent.getDataString());
    }

    @Test
    public void moreWallpaperOpensDeveloperPage() {
        assertEquals(DEVELOPER, tap(R.id.ievMoreWallpaper_MF).getDataString());
    }

    @Test
    public void shareOffersOwnStoreLink() {
        // The share entry starts the chooser, with the send intent inside it.
        Intent chooser = tap(R.id.ievShare_MF);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.syviria.screenwasher"));
    }

    @Test
    public void rateThisAppOpensOwnListing() {
        assertEquals(STORE + "com.syviria.screenwasher", tap(R.id.ievRateThisApp_MF).getDataString());
    }

    @Test
    public void menuClickWithoutItsTouchReleaseDoesNothing() {
        // The performClick call bypasses onTouchEvent, so no release is reported. The null check
        // shows that menu entries act only on the reported release.
        view(R.id.ievSettings_MF).performClick();
        idleFor(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void socialButtonsOpenTheirNetworks() {
        ViewGroup social = (ViewGroup) view(R.id.social_SA);
        String[] pages = {"https://www.facebook.com/", "https://vk.com/", "https://plus.google.com/",
                "https://twitter.com/", "https://www.youtube.com/"};
        for (int i = 0; i < pages.length; i++) {
            // Children are in R.array.social order, which SocialView's switch maps by index.
            social.getChildAt(i).performClick();
            assertOpens(pages[i]);
        }
    }

    @Test
    public void menuFooterShowsOnceAdColonyIsReadyAndPlaysVideoAd() {
        View footer = view(R.id.slFooter_MF);
        // The footer stays hidden until the AdColony ready callback runs after READY_DELAY_MS, is
        // square once shown, and plays a video ad, seen as toast text, when clicked.
        assertEquals(View.GONE, footer.getVisibility());
        idleFor(AdColony.READY_DELAY_MS);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(footer.getWidth(), footer.getHeight());
        footer.performClick();
        assertEquals(AdColony.VIDEO_AD, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuResumedAfterAdColonyIsReadyShowsFooter() {
        // Readiness arrives while paused and the footer stays GONE until resume, so the test
        // expects the menu page to read the flag when it resumes.
        controller.pause();
        idleFor(AdColony.READY_DELAY_MS);
        assertEquals(View.GONE, view(R.id.slFooter_MF).getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, view(R.id.slFooter_MF).getVisibility());
    }

    @Test
    public void topAppsTilesAndMoreOpenTheirPages() {
        assertTilesOpen(1, new int[]{R.id.ivDog_FTA, R.id.ivDolphin_FTA, R.id.ivFantasyIsland_FTA},
                "com.syviria.girlscreen", "com.syviria.swatgirl", "com.syviria.bikiniscreencleaner");
        view(R.id.brMore_FTA).performClick();
        assertOpens(DEVELOPER);
    }

    @Test
    public void topAppsNativeAdShowsOnceLoaded() {
        assertEquals(View.GONE, view(R.id.nativeAdView_FTA).getVisibility());
        idleFor(StartAppNativeAd.LOAD_DELAY_MS);
        assertEquals(View.VISIBLE, view(R.id.nativeAdView_FTA).getVisibility());
    }

    @Test
    public void nativeAdUnregisteredBeforeItsLoadStaysHidden() {
        View nativeAd = view(R.id.nativeAdView_FTA);
        // At page 3, with the pager's default offscreen limit of one, page 1 is destroyed. Its
        // NativeAdView detaches and unregisters, so the later load finds no listener and the view
        // held from before stays GONE.
        showPage(3); // Top Apps leaves the pager
        idleFor(StartAppNativeAd.LOAD_DELAY_MS);
        assertEquals(View.GONE, nativeAd.getVisibility());
    }

    @Test
    public void popularTilesAndMoreOpenTheirPages() {
        assertTilesOpen(2, new int[]{R.id.ivEngine_FP, R.id.ivTRex_FP, R.id.ivTransformer_FP},
                "happyfriday.livewallpaper.puppylicksscreen", "happyfriday.livewallpaper.angrymonkey",
                "happyfriday.livewallpaper.grindogssmile");
        view(R.id.brMore_FP).performClick();
        assertOpens(DEVELOPER);
    }

    @Test
    public void recommendedTilesOpenTheirPagesAndMorePlaysVideoAd() {
        assertTilesOpen(3, new int[]{R.id.ivFish_FR, R.id.ivFantasyIsland_FR, R.id.ivRobotScull_FR},
                "com.syviria.screenwasher", "com.syviria.screenwasher", "happyfriday.livewallpaper.engine");
        view(R.id.brMore_FR).performClick();
        // The Recommended page's More button plays a video ad instead of opening a store page.
        assertEquals(AdColony.VIDEO_AD, ShadowToast.getTextOfLatestToast());
    }
}
