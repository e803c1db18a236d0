/*
 * Callback that MenuFragments registers on its activity while resumed; its onInit enables the ad
 * footer.
 */
package com.syviria.screenwasher.events;

public interface IOnAdColonyInit {

    void onInit();
}
