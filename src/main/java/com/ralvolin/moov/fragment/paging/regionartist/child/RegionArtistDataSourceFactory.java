/*
 * Builds a new RegionArtistDataSource each time the paging library asks for one. The source is
 * configured with the factory's API, sort and region id, and the newest source is posted to a
 * LiveData holder. Sort and region id are fixed at construction, so every source one factory
 * creates queries the same listing.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

public class RegionArtistDataSourceFactory extends DataSource.Factory<Integer, ProfileVM> {


    private MutableLiveData<RegionArtistDataSource> mSourceLiveData = new MutableLiveData<>();
    private RegionArtistAPI mApi;
    private String mSort;
    private String mRegionId;

    public RegionArtistDataSourceFactory(@NonNull RegionArtistAPI api, @NonNull String sort, @NonNull String regionId) {
        this.mApi = api;
        this.mSort = sort;
        this.mRegionId = regionId;
    }

    @Override
    public DataSource<Integer, ProfileVM> create() {

        RegionArtistDataSource source = new RegionArtistDataSource(mApi)
                .setSort(mSort)
                .setRegionId(mRegionId);

        // postValue may be called from any thread, unlike setValue, which must run on the main
        // thread.
        mSourceLiveData.postValue(source);
        return source;
    }
}
