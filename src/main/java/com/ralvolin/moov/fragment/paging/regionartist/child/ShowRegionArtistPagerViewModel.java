/*
 * Holds the fragment's paged artist listings, one sorted by popularity and one by name, and as a
 * ViewModel it outlives configuration changes. Each init method builds a data source factory for
 * the region with its fixed sort and a page size of 5. It then wraps them in a LiveData of
 * PagedList. The matching public field stays null until its init method runs, so callers must
 * initialise before observing.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import javax.inject.Inject;

public class ShowRegionArtistPagerViewModel extends ViewModel {

    public LiveData<PagedList<ProfileVM>> profilesByPopularity;
    public LiveData<PagedList<ProfileVM>> profilesByName;

    private RegionArtistAPI mApi;

    @Inject
    public ShowRegionArtistPagerViewModel(RegionArtistAPI api) {
        this.mApi = api;
    }

    public void initProfilesLiveDataOrderByPopularity(@NonNull String regionId) {
        // Every data source made by this factory sends the sort "popularity" to the API.
        RegionArtistDataSourceFactory factory = new RegionArtistDataSourceFactory(mApi, "popularity", regionId);

        // The data sources ignore the requested load sizes and fetch by page number, so the API
        // decides how many profiles each page holds.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(5)
                .build();

        // Calling init again replaces this LiveData, so observers must attach after the call, as
        // the fragment does.
        profilesByPopularity = new LivePagedListBuilder<>(factory, config)
                .build();
    }


    public void initProfilesLiveDataOrderByName(@NonNull String regionId) {
        // Same as the popularity listing except the sort sent to the API is "name".
        RegionArtistDataSourceFactory factory = new RegionArtistDataSourceFactory(mApi, "name", regionId);

        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(5)
                .build();

        profilesByName = new LivePagedListBuilder<>(factory, config)
                .build();
    }


}
