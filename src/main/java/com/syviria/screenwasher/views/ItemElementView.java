/*
 * Adds no behavior of its own and inherits touch-release reporting and clicks from ButtonRectangle
 * unchanged.
 */
package com.syviria.screenwasher.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A menu entry. It reports touch releases as ButtonRectangle does.
 */
public class ItemElementView extends ButtonRectangle {

    public ItemElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
