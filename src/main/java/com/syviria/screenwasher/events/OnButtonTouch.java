/*
 * MenuFragments implements this to record the id of the view where a touch ended.
 */
package com.syviria.screenwasher.events;

public interface OnButtonTouch {

    void onActionUp(int id);
}
