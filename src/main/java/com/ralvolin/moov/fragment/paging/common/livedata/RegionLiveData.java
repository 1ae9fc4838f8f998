/*
 * Fetches the region list on each activation and publishes its data objects, or null on error;
 * onInactive cancels an unfinished request.
 */
package com.ralvolin.moov.fragment.paging.common.livedata;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.model.ArtistList;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegionLiveData extends LiveData<List<ArtistList.DataObject>> {
    private ArtistListAPI mApi;
    private Subscription mSubscription;

    public RegionLiveData(@NonNull ArtistListAPI api){
        mApi = api;
    }

    @Override
    protected void onActive() {
        mSubscription = mApi.call()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without a model posts nothing, so observers keep the last value.
                    if (response.getModel() != null) {
                        postValue(response.getModel().getDataObject());
                    }
                }, e -> {
                    postValue(null);
                });
    }

    @Override
    protected void onInactive() {
        // Unsubscribes only a request still running; the field is cleared because the next
        // onActive creates a new subscription.
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }
}
