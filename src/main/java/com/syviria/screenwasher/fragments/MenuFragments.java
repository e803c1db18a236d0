/*
 * Builds the pager's menu page by binding the set-wallpaper button, four item rows and the social
 * strip, then routing their clicks to the calling activity, Utils.share or openLink. Clicks are
 * gated: onActionUp records the id of the view where a touch last ended, and onClick acts only
 * when the clicked view matches it. While resumed, the fragment is the activity's IOnAdColonyInit.
 * The ad footer is enabled at resume if Variables.isEnableAdColony is already set, and otherwise
 * later through onInit.
 */
package com.syviria.screenwasher.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviria.screenwasher.R;
import com.syviria.screenwasher.events.IOnAdColonyInit;
import com.syviria.screenwasher.events.OnButtonTouch;
import com.syviria.screenwasher.global.Variables;
import com.syviria.screenwasher.utils.Utils;
import com.syviria.screenwasher.views.ButtonRectangle;
import com.syviria.screenwasher.views.ItemElementView;
import com.syviria.screenwasher.widget.SocialView;
import com.syviria.screenwasher.widget.SquareLayout;

public final class MenuFragments extends BaseFragment implements IOnAdColonyInit, OnButtonTouch, View.OnClickListener {


    /**
     * Static, so every instance shares it; it holds the id from the latest onActionUp, and 0 means
     * no touch has been recorded.
     */
    private static int lastID = 0;
    private ButtonRectangle mBtnSetWallpaper;

    // ItemElementView
    private ItemElementView mSettingsView;
    private ItemElementView mMoreWallpaperView;
    private ItemElementView mShareView;
    private ItemElementView mRateThisAppView;

    private SocialView mSocialView;
    private SquareLayout slFooter_MF;

    public MenuFragments() {
        // Each new instance clears the shared id, so a touch recorded for an earlier instance
        // cannot trigger a click in this one.
        lastID = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when BaseFragment holds no view yet, so a retained view is reused, but the
        // lookups and listeners below are rebound on every call.
        if (mInflaterView == null) {
            mInflaterView = inflater.inflate(R.layout.fragment_main, container, false);
        }

        findViews();
        setListener();

        return mInflaterView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registration made in onResume, so the activity stops calling onInit on a
        // paused fragment.
        mCallingActivity.setIOnAdColonyInit(null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Set listener AdColony Init
        mCallingActivity.setIOnAdColonyInit(this);


        // This covers a flag that is already set at resume; otherwise the footer waits for onInit.
        if (Variables.isEnableAdColony) {
            enableFooter();
        }
    }

    private void findViews() {
        mBtnSetWallpaper = (ButtonRectangle) findViewById(R.id.brSetWallpaper_MF);

        // ItemElementView
        mSettingsView = (ItemElementView) findViewById(R.id.ievSettings_MF);
        mMoreWallpaperView = (ItemElementView) findViewById(R.id.ievMoreWallpaper_MF);
        mShareView = (ItemElementView) findViewById(R.id.ievShare_MF);
        mRateThisAppView = (ItemElementView) findViewById(R.id.ievRateThisApp_MF);

        slFooter_MF = (SquareLayout) findViewById(R.id.slFooter_MF);

        mSocialView = (SocialView) findViewById(R.id.social_SA);
    }

    private void setListener() {
        mBtnSetWallpaper.setOnClickListener(this);
        mSettingsView.setOnClickListener(this);
        mMoreWallpaperView.setOnClickListener(this);
        mShareView.setOnClickListener(this);
        mRateThisAppView.setOnClickListener(this);

        // Remember the last touched button, so onClick only reacts to it
        mSettingsView.setOnButtonTouchListener(this);
        mMoreWallpaperView.setOnButtonTouchListener(this);
        mShareView.setOnButtonTouchListener(this);
        mRateThisAppView.setOnButtonTouchListener(this);
        mBtnSetWallpaper.setOnButtonTouchListener(this);

        // Social View
        mSocialView.setListener(mCallingActivity);
    }

    /**
     * Callback function, call from IOnAdColonyInit interface
     */
    @Override
    public final void onInit() {

        // Guards against the callback arriving before findViews has assigned the footer.
        if (slFooter_MF != null) {
            enableFooter();
        }
    }

    private void enableFooter() {
        // Footer clicks go to the activity's ad listener, not this fragment's onClick, so they
        // skip the lastID check.
        slFooter_MF.enableAdColony();
        slFooter_MF.setOnClickListener(mCallingActivity.getAdColonyListener());
    }

    @Override
    public final void onActionUp(int _id) {
        lastID = _id;
    }

    @Override
    public void onClick(View view) {
        // Example: a touch ending on the settings row sets lastID to R.id.ievSettings_MF, so the
        // click on that row matches and calls onClickSettings. A click on another view, or with
        // lastID still 0, does nothing.
        if (lastID == view.getId()) {
            switch (lastID) {
                case R.id.brSetWallpaper_MF: {
                    mCallingActivity.onClickSetWallpaper();
                    break;
                }
                case R.id.ievSettings_MF: {
                    mCallingActivity.onClickSettings();
                    break;
                }
                case R.id.ievMoreWallpaper_MF: {
                    openLink("https://play.google.com/store/apps/developer?id=Example+Studio");
                    break;
                }
                case R.id.ievShare_MF: {
                    Utils.share(mCallingActivity);
                    break;
                }
                case R.id.ievRateThisApp_MF: {
                    rateThisApp();
                    break;
                }

            }
        }
    }
}
