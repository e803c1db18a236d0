/*
 * A Button that reports the release of a touch by view id to an optional OnButtonTouch, then
 * handles the event as a normal Button would.
 */
package com.syviria.screenwasher.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.syviria.screenwasher.events.OnButtonTouch;

/**
 * A button that tells its OnButtonTouch where a touch was released, before its click runs.
 */
public class ButtonRectangle extends Button {

    private OnButtonTouch mOnButtonTouch;

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnButtonTouchListener(OnButtonTouch onButtonTouch) {
        mOnButtonTouch = onButtonTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, which is the last finger lifting. A cancelled touch is not
        // reported, and performClick on its own never reaches this method.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mOnButtonTouch != null) {
            // Passing the id lets one listener serve several buttons.
            mOnButtonTouch.onActionUp(getId());
        }
        // The call to super still runs after the report, so pressed state and the click listener
        // keep working and fire after onActionUp.
        return super.onTouchEvent(event);
    }
}
