/*
 * Shows the top-apps tab. Three image tiles and the More button are bound to this fragment's
 * onClick, and each passes a fixed store URL to openLink. A NativeAdView is also looked up from
 * the same layout. Views are found and listeners set on every onCreateView, and an already
 * inflated view is reused.
 */
package com.syviria.screenwasher.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviria.screenwasher.R;
import com.syviria.screenwasher.views.ButtonRectangle;
import com.syviria.screenwasher.views.NativeAdView;
import com.syviria.screenwasher.views.ScaleImageView;

public final class TopAppFragment extends BaseFragment implements View.OnClickListener {

    //TAG
    public static final String TAG = TopAppFragment.class.getSimpleName();

    //View Element
    private ButtonRectangle brMore_FTA;
    private NativeAdView mNativeAdView;

    private ScaleImageView ivDog_FTA;
    private ScaleImageView ivDolphin_FTA;
    private ScaleImageView ivFantasyIsland_FTA;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only if no view is held. findViews and then setListener run each time, in that
        // order, because the listeners go on the fields that findViews assigns.
        if (mInflaterView == null) {
            mInflaterView = inflater.inflate(R.layout.fragment_top_app, container, false);
        }
        findViews();
        setListener();

        return mInflaterView;
    }

    private void setListener() {
        ivDog_FTA.setOnClickListener(this);
        ivDolphin_FTA.setOnClickListener(this);
        ivFantasyIsland_FTA.setOnClickListener(this);
        brMore_FTA.setOnClickListener(this);
    }

    private void findViews() {
        ivDog_FTA = (ScaleImageView) findViewById(R.id.ivDog_FTA);
        ivDolphin_FTA = (ScaleImageView) findViewById(R.id.ivDolphin_FTA);
        ivFantasyIsland_FTA = (ScaleImageView) findViewById(R.id.ivFantasyIsland_FTA);
        brMore_FTA = (ButtonRectangle) findViewById(R.id.brMore_FTA);

        // Unlike the tiles, the native ad view gets no click listener from this fragment.
        mNativeAdView = (NativeAdView) findViewById(R.id.nativeAdView_FTA);
    }

    @Override
    public final void onClick(View _view) {
        // Each case maps one view id to one fixed URL, and any other id does nothing.
        switch (_view.getId()) {
            case R.id.ivDog_FTA: {
                openLink("https://play.google.com/store/apps/details?id=com.syviria.girlscreen");
                break;
            }
            case R.id.ivDolphin_FTA: {
                openLink("https://play.google.com/store/apps/details?id=com.syviria.swatgirl");
                break;
            }
            case R.id.ivFantasyIsland_FTA: {
                openLink("https://play.google.com/store/apps/details?id=com.syviria.bikiniscreencleaner");
                break;
            }
            case R.id.brMore_FTA: {
                openLink("https://play.google.com/store/apps/developer?id=Example+Studio");
                break;
            }
        }
    }
}
