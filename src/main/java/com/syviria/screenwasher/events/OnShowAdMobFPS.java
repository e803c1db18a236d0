/*
 * Pairs the isShowAdMob query with the showAdMobForFPS action.
 */
package com.syviria.screenwasher.events;

public interface OnShowAdMobFPS {
    boolean isShowAdMob();
    void showAdMobForFPS();

}
