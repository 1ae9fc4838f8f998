/*
 * Shows the artist catalog screen: a grid of popular artists followed by full-width region rows,
 * fed from ShowArtistCatalogViewModel. The views and the adapter are created in onViewCreated, and
 * the view model is observed and the RecyclerView wired in onActivityCreated, so the adapter,
 * layout manager and animator must exist before that second step. Artist taps open the fragment
 * returned by FragmentHelper.INSTANCE.map and log a click_hit_artist event, region taps open
 * ShowRegionArtistFragment, and play requests go to play. Column counts and padding come from the
 * GridSupport methods overridden at the end.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.callback.GridCallback;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.ralvolin.moov.fragment.GridSupport;
import com.ralvolin.moov.fragment.MDDividerItemDecoration;
import com.ralvolin.moov.fragment.PaddingItemDecoration;
import com.ralvolin.moov.fragment.paging.regionartist.ShowRegionArtistFragment;
import com.ralvolin.moov.ga.GAExtentionKt;
import com.ralvolin.moov.utils.picasso.PicassoUtil;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ShowArtistCatalogFragment extends BaseFragment implements GridSupport {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    Picasso mPicasso;

    public static ShowArtistCatalogFragment newInstance() {
        return new ShowArtistCatalogFragment();
    }

    private RecyclerView mArtistsAndCatalogsView;

    private ToolbarView mToolbarView;

    private ArtistCatalogListAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private RecyclerView.ItemAnimator mItemAnimator;
    /**
     * Read once, when the fragment object is created. It selects 4 columns instead of 3 in both
     * getSpanCount and getSpanSizeLookup.
     */
    private boolean isTablet = App.AppComponent().getIsTablet();
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mViewModelFactory and mPicasso are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_artist_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mArtistsAndCatalogsView = view.findViewById(R.id.search_artist_catalog_view);

        mToolbarView = view.findViewById(R.id.toolbar);
        // A tap on the toolbar navigation icon goes back.
        rxNavigationClicks(mToolbarView).subscribe(s -> {
            onBackPress();
        });

        mAdapter = new ArtistCatalogListAdapter().setArtistListener(new GridCallback() {
                @Override
                public void onPlay(@NotNull String id) {
                    ShowArtistCatalogFragment.this.play(id);
                }

                @Override
                public void onGridClick(@NotNull String id
                        , @NotNull String title
                        , @org.jetbrains.annotations.Nullable View view
                        , @org.jetbrains.annotations.Nullable String transitionTag
                        , @org.jetbrains.annotations.Nullable String ga_label) {
                    toFragment(FragmentHelper.INSTANCE.map(id, title, "", false)
                            , false
                            , view, transitionTag
                            , ga_label);
                    // The event is logged after navigation starts, with the artist title as its
                    // label.
                    GAExtentionKt.GA_Search("click_hit_artist", title);
                }
            }).setRegionListener((regionView, region) -> {
                toFragment(ShowRegionArtistFragment.newInstance(region), false);
            });
        // getSpanCount gives 3 columns on a phone and 4 on a tablet; the span lookup below must
        // use the same numbers.
        mLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        mLayoutManager.setSpanSizeLookup(getSpanSizeLookup());

        mItemAnimator = new DefaultItemAnimator();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ShowArtistCatalogViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory).get(ShowArtistCatalogViewModel.class);
        // Null values are skipped here. A null result instead makes mUnavailableLiveData emit
        // true, which shows the toast below. Observing with the fragment as owner ties both
        // subscriptions to its lifecycle.
        viewModel.mPopularArtistAndRegionLiveData.observe(this, (v) -> {
            if (v != null) {
                mAdapter.submitList(v.profiles, v.regions);
            }
        });

        viewModel.mUnavailableLiveData.observe(this, v -> {
            if (v != null && v) {
                Toast.makeText(getContext(), "Failed to fetch data", Toast.LENGTH_SHORT).show();
            }
        });

        mArtistsAndCatalogsView.setLayoutManager(mLayoutManager);
        mArtistsAndCatalogsView.setItemAnimator(mItemAnimator);
        mArtistsAndCatalogsView.addItemDecoration(getPaddingItemDecoration());
        // Dividers are limited to region rows by whitelisting VIEW_TYPE_CATALOG.
        mArtistsAndCatalogsView.addItemDecoration(new MDDividerItemDecoration(getContext(), R.drawable.line_divider_md).whiteList(ArtistCatalogListAdapter.VIEW_TYPE_CATALOG));
        mArtistsAndCatalogsView.setAdapter(mAdapter);
        // Adds a scroll listener built by PicassoUtil from mPicasso and the PICASSO_TAG tag.
        mArtistsAndCatalogsView.addOnScrollListener(PicassoUtil.INSTANCE.pauseListener(mPicasso, "PICASSO_TAG"));
    }

    @Override
    public int getPaddingInDp() {
        return 16;
    }

    @Override
    public int getSpanCount() {
        return isTablet ? 4 : 3;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Artist cells take one column, and headers and regions take a full row. For
                // example, with 3 columns six artists fill two rows of three; with 4 columns they
                // fill one row of four and one of two.
                switch (mAdapter.getItemViewType(position)) {
                    case ArtistCatalogListAdapter.VIEW_TYPE_ARTIST:
                        return 1;
                    default:
                        return isTablet ? 4 : 3;
                }
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getPaddingItemDecoration() {
        return new PaddingItemDecoration(getContext(), this) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                try {
                    // Only artist cells get padding, so headers and regions stay flush. If the
                    // type lookup or the base decoration throws, the stack trace is printed and
                    // the view keeps whatever offsets outRect already had.
                    if (mLayoutManager.getItemViewType(view) == ArtistCatalogListAdapter.VIEW_TYPE_ARTIST) {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
