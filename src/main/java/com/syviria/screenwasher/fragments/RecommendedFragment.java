/*
 * Shows the recommended tab. Three image tiles pass fixed store URLs to openLink from onClick,
 * while the More button is bound to the calling activity's ad listener instead of this fragment.
 * Views are found and listeners set on every onCreateView, and an already inflated view is reused.
 */
package com.syviria.screenwasher.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviria.screenwasher.R;
import com.syviria.screenwasher.views.ButtonRectangle;
import com.syviria.screenwasher.views.ScaleImageView;

public final class RecommendedFragment extends BaseFragment implements View.OnClickListener {


    private ScaleImageView ivFish_FR;
    private ScaleImageView ivFantasyIsland_FR;
    private ScaleImageView ivRobotScull_FR;
    private ButtonRectangle brMore_FR;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates once per held view, and findViews must run before setListener, which reads the
        // fields that findViews assigns.
        if (mInflaterView == null) {
            mInflaterView = inflater.inflate(R.layout.fragment_recommended, container, false);
        }

        findViews();
        setListener();

        return mInflaterView;
    }

    private void setListener() {
        ivFish_FR.setOnClickListener(this);
        ivFantasyIsland_FR.setOnClickListener(this);
        ivRobotScull_FR.setOnClickListener(this);
        // Unlike the three image tiles, brMore_FR takes the activity's ad listener rather than
        // this fragment.
        brMore_FR.setOnClickListener(mCallingActivity.getAdColonyListener());
    }

    private void findViews() {
        ivFish_FR = (ScaleImageView) findViewById(R.id.ivFish_FR);
        ivFantasyIsland_FR = (ScaleImageView) findViewById(R.id.ivFantasyIsland_FR);
        ivRobotScull_FR = (ScaleImageView) findViewById(R.id.ivRobotScull_FR);
        brMore_FR = (ButtonRectangle) findViewById(R.id.brMore_FR);
    }

    @Override
    public final void onClick(View _view) {
        // Dispatch is by view id, and an unmatched id leaves the click without effect.
        switch (_view.getId()) {
            case R.id.ivFish_FR: {
                openLink("https://play.google.com/store/apps/details?id=com.syviria.screenwasher");
                break;
            }
            case R.id.ivFantasyIsland_FR: {
                openLink("https://play.google.com/store/apps/details?id=com.syviria.screenwasher");
                break;
            }
            case R.id.ivRobotScull_FR: {
                openLink("https://play.google.com/store/apps/details?id=happyfriday.livewallpaper.engine");
                break;
            }
            case R.id.brMore_FR: {
                openLink("https://play.google.com/store/apps/developer?id=Example+Studio");
                break;
            }
        }
    }
}
