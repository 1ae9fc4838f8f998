/*
 * Dagger factory for SelectPlaylistPresenter that holds one Provider for each of its four
 * dependencies: CollectionHelper, RxBus, CloudSyncManager and PaletteExtractor. Neither the
 * constructor nor create resolves anything; the providers are read only when get is called.
 */
package com.ralvolin.moov.fragment.select.add.playlist;

import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlaylistPresenter_Factory implements Factory<SelectPlaylistPresenter> {

    private final Provider<CollectionHelper> collectionHelperProvider;

    private final Provider<RxBus> rxBusProvider;

    private final Provider<CloudSyncManager> cloudSyncManagerProvider;

    private final Provider<PaletteExtractor> paletteExtractorProvider;

    public SelectPlaylistPresenter_Factory(Provider<CollectionHelper> collectionHelperProvider, Provider<RxBus> rxBusProvider, Provider<CloudSyncManager> cloudSyncManagerProvider, Provider<PaletteExtractor> paletteExtractorProvider) {
        this.collectionHelperProvider = collectionHelperProvider;
        this.rxBusProvider = rxBusProvider;
        this.cloudSyncManagerProvider = cloudSyncManagerProvider;
        this.paletteExtractorProvider = paletteExtractorProvider;
    }

    @Override
    public SelectPlaylistPresenter get() {
        // Each call resolves all four providers in the presenter constructor's argument order and
        // returns a new presenter; whether the dependencies are shared depends on how each
        // Provider is scoped.
        return new SelectPlaylistPresenter(collectionHelperProvider.get(), rxBusProvider.get(), cloudSyncManagerProvider.get(), paletteExtractorProvider.get());
    }

    /**
     * Static equivalent of the constructor; it gives the same factory for the same four providers.
     */
    public static SelectPlaylistPresenter_Factory create(Provider<CollectionHelper> collectionHelperProvider, Provider<RxBus> rxBusProvider, Provider<CloudSyncManager> cloudSyncManagerProvider, Provider<PaletteExtractor> paletteExtractorProvider) {
        return new SelectPlaylistPresenter_Factory(collectionHelperProvider, rxBusProvider, cloudSyncManagerProvider, paletteExtractorProvider);
    }

}
