/*
 * Holds the data for the artist catalog screen as a ViewModel. The combined popular-artist and
 * region LiveData, built from the two APIs, is exposed directly, and mUnavailableLiveData is
 * derived from it.
 */
package com.ralvolin.moov.fragment.paging.artistcatalog;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ralvolin.moov.fragment.paging.common.livedata.PopularArtistAndRegionLiveData;
import com.ralvolin.moov.network.api.search.ArtistListAPI;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import javax.inject.Inject;

public class ShowArtistCatalogViewModel extends ViewModel {

    private final RegionArtistAPI mRegionArtistAPI;
    private final ArtistListAPI mRegionAPI;

    public LiveData<Boolean> mUnavailableLiveData;
    public PopularArtistAndRegionLiveData mPopularArtistAndRegionLiveData;

    @Inject
    public ShowArtistCatalogViewModel(RegionArtistAPI regionArtistAPI
            ,ArtistListAPI regionAPI) {
        this.mRegionArtistAPI = regionArtistAPI;
        this.mRegionAPI = regionAPI;

        // The list API is passed first and the region-artist API second.
        mPopularArtistAndRegionLiveData = new PopularArtistAndRegionLiveData(mRegionAPI, mRegionArtistAPI);
        // Emits true whenever the combined data emits null, and false otherwise.
        // Transformations.map only forwards values while the result has an active observer.
        mUnavailableLiveData = Transformations.map(mPopularArtistAndRegionLiveData, v -> v == null);
    }
}
