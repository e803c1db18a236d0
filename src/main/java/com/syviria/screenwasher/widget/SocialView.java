/*
 * A horizontal row with one equally wide button per entry of R.array.social, built in the
 * constructor. A click is mapped to a listener method by the button's position in the row, so the
 * order of the array must match the switch: entries 0 to 4 go to Facebook, VK, Google+, Twitter
 * and YouTube. Entries after the fifth create buttons that do nothing when clicked.
 */
package com.syviria.screenwasher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syviria.screenwasher.R;
import com.syviria.screenwasher.events.OnSocialListener;

/**
 * A row of social network buttons, each passed to its OnSocialListener method.
 */
public class SocialView extends LinearLayout implements View.OnClickListener {

    private OnSocialListener mListener;

    public SocialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String network : getResources().getStringArray(R.array.social)) {
            Button button = new Button(context);
            button.setText(network);
            button.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly; five buttons each take a fifth.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setListener(OnSocialListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Position, not text, selects the network. An index of -1 or one above 4 matches no case.
        switch (indexOfChild(view)) {
            case 0:
                mListener.onClickFacebook();
                break;
            case 1:
                mListener.onClickVK();
                break;
            case 2:
                mListener.onClickGplus();
                break;
            case 3:
                mListener.onClickTwitter();
                break;
            case 4:
                mListener.onClickYouTube();
                break;
        }
    }
}
