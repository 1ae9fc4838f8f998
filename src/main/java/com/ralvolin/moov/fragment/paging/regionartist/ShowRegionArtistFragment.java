/*
 * Shows one region's artists, using the region id and name passed in its arguments to drive a
 * toolbar title and a two-tab pager. newInstance packs both strings into a Bundle, and onAttach
 * checks and reads them before injection. It throws RuntimeException if either is absent, so a
 * fragment created without newInstance fails on attach. onViewCreated sets the title, wires back
 * navigation, and attaches an adapter built from the region id to the ViewPager and TabLayout.
 */
package com.ralvolin.moov.fragment.paging.regionartist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.network.api.search.model.ArtistList;

import dagger.android.support.AndroidSupportInjection;

public class ShowRegionArtistFragment extends BaseFragment{
    private ToolbarView mToolbarView;

    private String mRegionId;
    private String mTitle;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    public ShowRegionArtistFragment() {
    }

    /**
     * The framework recreates fragments with the empty constructor and restores their arguments,
     * so the values travel in the Bundle rather than in fields.
     */
    public static ShowRegionArtistFragment newInstance(@NonNull ArtistList.DataObject region) {
        ShowRegionArtistFragment fragment = new ShowRegionArtistFragment();
        Bundle b = new Bundle();
        b.putString("KEY_ARGS_REGION_ID", region.getRegionId());
        b.putString("KEY_ARGS_NAME", region.getName());
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Checks run in order: bundle, then id, then name, and the first one missing throws with a
        // message naming it.
        if (getArguments() == null) {
            throw new RuntimeException("Region bundle is required.");
        }
        if (getArguments().getString("KEY_ARGS_REGION_ID", null) == null) {
            throw new RuntimeException("KEY_ARGS_REGION_ID definition is required");
        }
        if (getArguments().getString("KEY_ARGS_NAME", null) == null) {
            throw new RuntimeException("KEY_ARGS_NAME definition is required");
        }

        mRegionId = getArguments().getString("KEY_ARGS_REGION_ID");
        mTitle = getArguments().getString("KEY_ARGS_NAME");

        // Injection runs after the fields are read and before super.onAttach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_catalog_pager_2, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbarView = (ToolbarView) view.findViewById(com.ralvolin.moov.audio.R.id.toolbar);
        mToolbarView.setTitle(mTitle);
        // A toolbar navigation click goes back through onBackPress.
        rxNavigationClicks(mToolbarView)
                .subscribe(v -> onBackPress());

        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);

        // The child fragment manager makes the pager's pages belong to this fragment.
        ShowRegionArtistViewPagerAdapter adapter = new ShowRegionArtistViewPagerAdapter(getChildFragmentManager(), view.getContext(), mRegionId);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
