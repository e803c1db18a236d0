/*
 * Click callbacks for five social buttons; MenuFragments passes its calling activity to
 * SocialView.setListener in this role.
 */
package com.syviria.screenwasher.events;

public interface OnSocialListener {

    void onClickFacebook();

    void onClickVK();

    void onClickGplus();

    void onClickTwitter();

    void onClickYouTube();
}
