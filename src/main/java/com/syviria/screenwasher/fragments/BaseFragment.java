/*
 * Base for pager pages, giving them access to the hosting MainActivity and view lookup within
 * their own inflated layout. The host must be a MainActivity, or the cast in onAttach throws
 * ClassCastException.
 */
package com.syviria.screenwasher.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.syviria.screenwasher.MainActivity;
import com.syviria.screenwasher.utils.Utils;

/**
 * A pager page: its inflated view, kept across onCreateView calls, and the activity that holds it.
 */
public class BaseFragment extends Fragment {

    protected View mInflaterView;
    protected MainActivity mCallingActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallingActivity = (MainActivity) context;
    }

    /**
     * Requires mInflaterView to be set by the subclass before use, otherwise this throws
     * NullPointerException.
     */
    protected View findViewById(int id) {
        return mInflaterView.findViewById(id);
    }

    protected void openLink(String url) {
        mCallingActivity.openLink(url);
    }

    protected void rateThisApp() {
        // Produces the store details prefix followed by this app's package name.
        openLink(Utils.PLAY_STORE_APP + mCallingActivity.getPackageName());
    }
}
