/*
 * Combines two network calls, the region list and a region's artist profiles, into one Container
 * and publishes it while the LiveData has active observers. onActive zips both calls on the io
 * scheduler, turns the artist response into shuffled ProfileVM items through the transformer, and
 * hands the result to getContainerInstance. The first Container is kept in a static field shared
 * by every instance. Later results only replace stored profiles whose ref value matches but whose
 * title or image changed, so the first random order survives refreshes. A failure posts null, and
 * onInactive cancels the pending call.
 */
package com.ralvolin.moov.fragment.paging.common.livedata;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.fragment.paging.common.transform.RegionArtistTransformer;
import com.ralvolin.moov.fragment.paging.common.transform.Transformer;
import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;
import com.ralvolin.moov.network.api.search.model.ArtistList;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class PopularArtistAndRegionLiveData extends LiveData<PopularArtistAndRegionLiveData.Container> {
    /**
     * Static, so the first Container stored here is reused by every instance of this class for the
     * life of the process.
     */
    private static Container mContainerInstance = null;
    private final ArtistListAPI mRegionApi;
    private final RegionArtistAPI mArtistApi;
    private Transformer<RegionArtists, ArrayList<ProfileVM>> mRegionArtistTransformer = new RegionArtistTransformer();
    private Subscription mSubscription;

    public PopularArtistAndRegionLiveData(@NonNull ArtistListAPI regionApi, @NonNull RegionArtistAPI artistApi){
        mRegionApi = regionApi;
        mArtistApi = artistApi;
    }

    /**
     * For each stored profile, scans every new profile and replaces the stored entry at the same
     * index on a ref-value match with a different title or image. Positions never move, and new
     * profiles absent from the stored list are not added. Example: stored [A, B] and new [B', C],
     * where B' is B renamed, gives [A, B'].
     */
    private void updateProfileIfNecessaryKeepPreviousRandomOrder(Container container){
        for(int i = 0; i < mContainerInstance.profiles.size(); i++){
            for(int j = 0; j < container.profiles.size(); j++){
                ProfileVM newProfile = container.profiles.get(j);
                ProfileVM oldProfile = mContainerInstance.profiles.get(i);

                if(areProfileVMTheSame(oldProfile, newProfile) && areProfileVMNeedUpdate(oldProfile, newProfile)){
                    mContainerInstance.profiles.set(i, newProfile);
                }
            }
        }
    }

    private boolean areProfileVMTheSame(ProfileVM oldOne, ProfileVM newOne){
        return oldOne.getProfile().getRefValue().equals(newOne.getProfile().getRefValue());
    }

    private boolean areProfileVMNeedUpdate(ProfileVM oldOne, ProfileVM newOne){
        boolean isTitleTheSame = oldOne.getProfile().getTitle().equals(newOne.getProfile().getTitle());
        boolean isImgTheSame = oldOne.getProfile().getImage().equals(newOne.getProfile().getImage());
        return !isTitleTheSame || !isImgTheSame;
    }

    /**
     * The first call stores its argument. Later calls keep the stored regions list unchanged and
     * only patch profiles, then return the stored instance rather than the argument.
     */
    public synchronized Container getContainerInstance(Container container){
        if(mContainerInstance == null){
            mContainerInstance = container;
        }else{
            updateProfileIfNecessaryKeepPreviousRandomOrder(container);
        }

        return mContainerInstance;
    }

    @Override
    protected void onActive() {
        // zip emits one Container only after both responses arrive; if either call errors, the
        // error handler posts null.
        mSubscription = Observable.zip(mArtistApi.call(), mRegionApi.call(), (artists, regions) ->
                new Container(regions.getModel().getDataObject(), mRegionArtistTransformer.transform(artists.getModel()))
        )
                .subscribeOn(Schedulers.io())
                .subscribe(container -> {
                    if (container != null) {
                        // postValue is needed because, without observeOn, this runs on an io
                        // thread rather than the main thread.
                        postValue(getContainerInstance(container));
                    }
                }, e -> postValue(null));
    }

    @Override
    protected void onInactive() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }

    /**
     * Holder pairing the region list with profile view models; its fields are public and mutable,
     * and the stored instance's profiles list is edited in place.
     */
    public static class Container{
        public List<ArtistList.DataObject> regions;
        public List<ProfileVM> profiles;

        public Container(List<ArtistList.DataObject> regions, List<ProfileVM> profiles){
            this.regions = regions;
            this.profiles = profiles;
        }
    }
}
