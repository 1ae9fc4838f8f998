/*
 * Two-page FragmentStatePagerAdapter: page 0 is a grid fragment built from the first profile of a
 * CategoryList, and page 1 is a list fragment for the ref type and value passed in. The
 * constructor derives all fragment arguments and the grid title up front, and getItem creates a
 * fresh fragment each time it is called.
 */
package com.ralvolin.moov.fragment.paging.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvolin.moov.R;
import com.ralvolin.moov.network.api.profile.model.CategoryList;
import com.ralvolin.moov.fragment.mvp.MVPFragment;

class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private String mGridRefType;
    private String mGridRefValue;
    private String mListRefType;
    private String mListRefValue;
    private String mTitle;

    private Context mContext;

    MenuPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull String refType, @NonNull String refValue, @NonNull CategoryList categoryList) {
        super(fm);
        mContext = context;
        // The grid uses the given type with every "G" removed, so "XG" becomes "X"; the list keeps
        // the type unchanged.
        mGridRefType = refType.replace("G", "");
        // Requires categoryList to hold at least one profile; its first profile supplies both the
        // grid's ref value and page 0's title.
        mGridRefValue = categoryList.getProfiles().get(0).getRefValue();
        mListRefType = refType;
        mListRefValue = refValue;
        mTitle = categoryList.getProfiles().get(0).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        MVPFragment f;
        switch (position) {
            case 0:
                f = PagerMenuGridFragment.newInstance(mGridRefType, mGridRefValue);
                break;
            default:
                f = PagerMenuListFragment.newInstance(mListRefType, mListRefValue);
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate its fragments whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String result = null;
        try {
            switch (position) {
                case 0:
                    result = mTitle;
                    break;
                default:
                    result = mContext.getResources().getString(R.string.sliding_cat);
                    break;
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
