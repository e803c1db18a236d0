/*
 * Shows the popular tab. Each of three image tiles passes a fixed store URL to openLink, and the
 * More button calls the activity's onMorePopular. Views are looked up and bound to this fragment's
 * onClick on every onCreateView. Clicks act at once, without the touch tracking that MenuFragments
 * uses.
 */
package com.syviria.screenwasher.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviria.screenwasher.R;
import com.syviria.screenwasher.views.ButtonRectangle;
import com.syviria.screenwasher.views.ScaleImageView;

public final class PopularFragment extends BaseFragment implements View.OnClickListener {

    private ScaleImageView ivEngine_FP;
    private ScaleImageView ivTRex_FP;
    private ScaleImageView ivTransformer_FP;
    private ButtonRectangle brMore_FP;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when no view is held yet. A reused view still gets findViews and then
        // setListener, and that order is needed because setListener uses the fields that findViews
        // fills.
        if (mInflaterView == null) {
            mInflaterView = inflater.inflate(R.layout.fragment_popular, container, false);
        }
        findViews();
        setListener();

        return mInflaterView;
    }


    private void setListener() {
        ivEngine_FP.setOnClickListener(this);
        ivTRex_FP.setOnClickListener(this);
        ivTransformer_FP.setOnClickListener(this);
        brMore_FP.setOnClickListener(this);
    }

    private void findViews() {
        ivEngine_FP = (ScaleImageView) findViewById(R.id.ivEngine_FP);
        ivTRex_FP = (ScaleImageView) findViewById(R.id.ivTRex_FP);
        ivTransformer_FP = (ScaleImageView) findViewById(R.id.ivTransformer_FP);
        brMore_FP = (ButtonRectangle) findViewById(R.id.brMore_FP);
    }

    @Override
    public final void onClick(View _view) {
        // Dispatch is by view id, and any id not listed here does nothing.
        switch (_view.getId()) {
            case R.id.ivEngine_FP: {
                openLink("https://play.google.com/store/apps/details?id=happyfriday.livewallpaper.puppylicksscreen");
                break;
            }
            case R.id.ivTRex_FP: {
                openLink("https://play.google.com/store/apps/details?id=happyfriday.livewallpaper.angrymonkey");
                break;
            }
            case R.id.ivTransformer_FP: {
                openLink("https://play.google.com/store/apps/details?id=happyfriday.livewallpaper.grindogssmile");
                break;
            }
            case R.id.brMore_FP: {
                mCallingActivity.onMorePopular();
                break;
            }
        }
    }
}
