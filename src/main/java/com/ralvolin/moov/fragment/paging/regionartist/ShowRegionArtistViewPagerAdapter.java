/*
 * Supplies the pages of a region's artist pager, one per TAB value in the order of tabs. Each page
 * is a ShowRegionArtistPagerFragment built from the region id and a localized label. getPageTitle
 * returns that same label, so the tab text matches the string the page receives.
 */
package com.ralvolin.moov.fragment.paging.regionartist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.paging.regionartist.child.ShowRegionArtistPagerFragment;

public class ShowRegionArtistViewPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private String mRegionId;

    public ShowRegionArtistViewPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context, @NonNull String regionId) {
        super(fm);
        mContext = context;
        mRegionId = regionId;
    }

    enum TAB {
        POPULARITY, NAME
    }

    /**
     * This order sets page positions: 0 is popularity and 1 is name. getCount follows its length,
     * so a new TAB needs matching branches in getItem and getPageTitle, or they return null.
     */
    private TAB[] tabs = {TAB.POPULARITY, TAB.NAME};

    @Override
    public Fragment getItem(int position) {
        // The string given to the child fragment is the same resource later shown as this
        // position's tab title.
        return (tabs[position].equals(TAB.POPULARITY)) ? ShowRegionArtistPagerFragment.newInstance(mRegionId, mContext.getResources().getString(R.string.search_artist_catalog_popularity)):
                (tabs[position].equals(TAB.NAME)) ? ShowRegionArtistPagerFragment.newInstance(mRegionId, mContext.getResources().getString(R.string.search_artist_catalog_name)) : null;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (tabs[position].equals(TAB.POPULARITY)) ? mContext.getResources().getString(R.string.search_artist_catalog_popularity) :
                (tabs[position].equals(TAB.NAME)) ? mContext.getResources().getString(R.string.search_artist_catalog_name) : null;
    }
}
