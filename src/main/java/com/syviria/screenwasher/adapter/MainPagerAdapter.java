/*
 * Supplies a view pager with its tab fragments and titles: the page count and titles come from the
 * caller's array, and getItem picks each page's fragment by position. As a
 * FragmentStatePagerAdapter it calls getItem only when a page has no live or saved fragment, and
 * each call builds a new instance.
 */
package com.syviria.screenwasher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syviria.screenwasher.fragments.BaseFragment;
import com.syviria.screenwasher.fragments.MenuFragments;
import com.syviria.screenwasher.fragments.PopularFragment;
import com.syviria.screenwasher.fragments.RecommendedFragment;
import com.syviria.screenwasher.fragments.TopAppFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private CharSequence mTitles[];

    /**
     * The array is kept by reference, and its length sets the page count, so it should hold one
     * title per page.
     */
    public MainPagerAdapter(FragmentManager fm, CharSequence _titles[]) {
        super(fm);
        this.mTitles = _titles;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;

        switch (position) {
            case 0:
                fragment = new MenuFragments();
                break;
            case 1:
                fragment = new TopAppFragment();
                break;
            case 2:
                fragment = new PopularFragment();
                break;
            case 3:
                fragment = new RecommendedFragment();
                break;
            // Positions above 3 fall back to the menu page, so a five-title array shows a second
            // menu page at position 4.
            default:
                fragment = new MenuFragments();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so a position outside the titles array throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
