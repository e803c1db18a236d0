/*
 * Static state that outlives any one activity or page instance.
 */
package com.syviria.screenwasher.global;

public class Variables {

    /**
     * Set once the AdColony video ads are ready.
     */
    public static boolean isEnableAdColony = false;
}
