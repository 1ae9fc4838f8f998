/*
 * Loads one page of artists for a region and sort key, maps them to ProfileVM items and publishes
 * them while observed. The setters return this so they can be chained before observing. Their
 * values are read only when onActive starts a request, so a change takes effect on the next
 * activation. Errors publish null, and onInactive cancels the request.
 */
package com.ralvolin.moov.fragment.paging.common.livedata;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.paging.common.transform.RegionArtistTransformer;
import com.ralvolin.moov.fragment.paging.common.transform.Transformer;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopularArtistLiveData extends LiveData<ArrayList<ProfileVM>> {
    private RegionArtistAPI mApi;
    private Subscription mSubscription;
    private String mRegion = "";
    /**
     * Page starts at 1 unless setPage is called before activation.
     */
    private int mPage = 1;
    private String mSort;
    /**
     * The default transformer shuffles, so each load yields the page in a random order.
     */
    private Transformer<RegionArtists, ArrayList<ProfileVM>> mRegionArtistTransformer = new RegionArtistTransformer();

    public PopularArtistLiveData(@NonNull RegionArtistAPI api){
        mApi = api;
    }

    public PopularArtistLiveData setRegion(String region){
        mRegion = region;
        return this;
    }

    public PopularArtistLiveData setPage(int page){
        mPage = page;
        return this;
    }

    public PopularArtistLiveData setSort(String sort){
        mSort = sort;
        return this;
    }

    @Override
    protected void onActive() {
        super.onActive();

        // Each activation issues a fresh request with the current region, page and sort.
        mSubscription = mApi.call(mRegion, mPage, mSort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without a model posts nothing, leaving observers with the
                    // previous value.
                    if (response.getModel() != null) {
                        postValue(mRegionArtistTransformer.transform(response.getModel()));
                    }
                }, e -> {
                    postValue(null);
                });
    }

    @Override
    protected void onInactive() {
        super.onInactive();

        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }
}
