/*
 * Loads region artist profiles page by page for the paging library, numbering pages from 1 and
 * only growing forward. Each load calls the API and blocks until the result arrives, passing the
 * region id, page number and sort set through the chained setters. A failed call becomes a null
 * response. Otherwise the transformed profiles go to the paging callback with the next page key.
 * The setters must run before the first load, because the loads read the fields directly.
 */
package com.ralvolin.moov.fragment.paging.regionartist.child;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.paging.common.transform.RegionArtistTransformer;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.model.RegionArtists;
import com.ralvolin.moov.network.model.GsonResponse;

public class RegionArtistDataSource extends PageKeyedDataSource<Integer, ProfileVM> {


    private String mRegionId;
    private String mSort;
    private RegionArtistAPI mApi;

    public RegionArtistDataSource(@NonNull RegionArtistAPI api) {
        this.mApi = api;
    }

    public RegionArtistDataSource setSort(String sort) {
        this.mSort = sort;
        return this;
    }

    public RegionArtistDataSource setRegionId(String regionId) {
        this.mRegionId = regionId;
        return this;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProfileVM> callback) {
        // onErrorReturn turns an error into a null emission, so toBlocking().first() returns null
        // instead of throwing, and the check below then skips the callback.
        GsonResponse<RegionArtists> response = mApi.call(mRegionId, 1, mSort)
                .onErrorReturn(throwable -> null)
                .toBlocking()
                .first();

        if (response != null) {
            // A null previous key means nothing comes before this page. A next key of 2 makes the
            // first loadAfter request page 2.
            callback.onResult(
                    new RegionArtistTransformer()
                            .setShuffle(false)
                            .transform(response.getModel()),
                    null, 2);
        }
    }

    /**
     * Pages start at 1 and only grow forward, so there is never a page before the initial one.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProfileVM> callback) {
        //nothing todo
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProfileVM> callback) {
        // params.key is the next key returned by the previous load, so pages run 2, 3, 4 and on;
        // loading page 2 hands back key 3.
        GsonResponse<RegionArtists> response = mApi.call(mRegionId, params.key, mSort)
                .onErrorReturn(throwable -> null)
                .toBlocking()
                .first();

        if (response != null) {
            callback.onResult(
                    new RegionArtistTransformer()
                            .setShuffle(false)
                            .transform(response.getModel()),
                    params.key + 1);
        }
    }
}
