/*
 * Shows one region's artists in a grid that grows page by page as the user scrolls. The region id
 * and sort arrive as arguments from newInstance and are read and checked in onAttach, and the sort
 * picks one of the view model's two paged listings. onViewCreated builds the grid and adapter
 * first. onActivityCreated then starts the chosen listing and feeds each non-empty PagedList to
 * the adapter. Clicks open the mapped screen and log a search event, and play requests go to play.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.ralvolin.moov.fragment.GridSupport;
import com.ralvolin.moov.fragment.PaddingItemDecoration;
import com.ralvolin.moov.utils.picasso.PicassoUtil;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ShowRegionArtistPagerFragment
        extends BaseFragment
        implements GridSupport {

    /**
     * Set by AndroidSupportInjection in onAttach, and used for the scroll listener in
     * onViewCreated.
     */
    @Inject
    Picasso mPicasso;

    /**
     * Set in onAttach, and used to obtain the view model in onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;


    private String regionId;
    private String sort;
    /**
     * True unless the sort argument equals the catalog name string; decides which listing
     * onActivityCreated starts and observes.
     */
    private boolean isPopularity = true;

    private RecyclerView mRecyclerView;
    private RegionArtistPagerAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private RecyclerView.ItemAnimator mItemAnimator;

    /**
     * Read once when the fragment is constructed; gives four columns on tablets and three
     * otherwise.
     */
    private boolean isTablet = App.AppComponent().getIsTablet();

    public static ShowRegionArtistPagerFragment newInstance(@NonNull String regionId,
                                                            @NonNull String sort) {
        ShowRegionArtistPagerFragment fragment = new ShowRegionArtistPagerFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ARGS_REGION_ID", regionId);
        args.putString("KEY_ARGS_SORT", sort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before any later lifecycle step, so both
        // injected fields are set by the time they are used.
        AndroidSupportInjection.inject(this);

        regionId = getArguments().getString("KEY_ARGS_REGION_ID", null);
        sort = getArguments().getString("KEY_ARGS_SORT", null);

        // Missing arguments fail here, before any view is built, rather than sending null values
        // on to the API.
        if (regionId == null || sort == null) {
            throw new IllegalArgumentException("The regionId or sort parameter is required");
        }

        // The sort value itself is not passed on: the view model fixes "name" or "popularity" per
        // listing, so only this comparison matters.
        if (sort.equals(getString(R.string.search_artist_catalog_name))) {
            isPopularity = false;
        }

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist_catalog_pager_child, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recyclerView);

        // Column count comes from getSpanCount, so 3 on phones and 4 on tablets.
        mLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        mLayoutManager.setSpanSizeLookup(getSpanSizeLookup());
        mItemAnimator = new DefaultItemAnimator();

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(getPaddingItemDecoration());

        mAdapter = new RegionArtistPagerAdapter()
                .setArtistListener(new GridCallback() {
                    @Override
                    public void onGridClick(@NotNull String type, @NotNull String id, @Nullable View view, @Nullable String color, @Nullable String transition) {
                        // FragmentHelper maps the clicked item's type and id to the screen to
                        // open; the shared view, color and transition go along to toFragment.
                        toFragment(FragmentHelper.INSTANCE.map(type, id, "", false),
                                false,
                                view,
                                color,
                                transition);

                        // The label joins region and artist id with a pipe; region 12 and artist
                        // 34 give "12|34".
                        GAEvent.Search("click_artist_catalog_listing", regionId + "|" + id).post();
                    }

                    @Override
                    public void onPlay(@NotNull String playId) {
                        play(playId);
                    }
                });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(PicassoUtil.INSTANCE.pauseListener(mPicasso, "PICASSO_TAG"));
    }

    private void submitData(@Nullable PagedList<ProfileVM> pagedList) {

        // Null or empty lists are skipped, so the adapter keeps what it already shows; an empty
        // first page never reaches it.
        if (pagedList != null && pagedList.size() > 0) {
            mAdapter.submitList(pagedList);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, and this runs after onViewCreated, so
        // mAdapter exists before the first list arrives.
        ShowRegionArtistPagerViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(ShowRegionArtistPagerViewModel.class);

        // Each branch initialises and observes only its own listing; this fragment never
        // initialises the other LiveData field.
        if (isPopularity) {
            viewModel.initProfilesLiveDataOrderByPopularity(regionId);
            viewModel.profilesByPopularity.observe(this, pagedList -> submitData(pagedList));
        } else {
            viewModel.initProfilesLiveDataOrderByName(regionId);
            viewModel.profilesByName.observe(this, pagedList -> submitData(pagedList));
        }
    }

    @Override
    public int getSpanCount() {
        return isTablet ? 4 : 3;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Every cell takes one span, so each row holds exactly getSpanCount items.
                return 1;
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getPaddingItemDecoration() {
        // The decoration receives this fragment as its GridSupport.
        return new PaddingItemDecoration(getContext(), this);
    }

    @Override
    public int getPaddingInDp() {
        // Padding in dp, exposed to the decoration through GridSupport.
        return 16;
    }
}
