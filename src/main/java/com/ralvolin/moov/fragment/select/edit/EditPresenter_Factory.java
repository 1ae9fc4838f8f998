/*
 * Dagger factory for EditPresenter that keeps one Provider per constructor dependency. create only
 * wraps the five providers. get resolves them in constructor order and passes the results to
 * newEditPresenter. newEditPresenter is the sole place here that calls the presenter's
 * package-private constructor.
 */
package com.ralvolin.moov.fragment.select.edit;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {

    private final Provider<AppHolder> appHolderProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<CloudSyncManager> cloudSyncManagerProvider;

    private final Provider<CollectionHelper> collectionHelperProvider;

    private final Provider<PaletteExtractor> paletteExtractorProvider;

    public EditPresenter_Factory(Provider<AppHolder> appHolderProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<CloudSyncManager> cloudSyncManagerProvider, Provider<CollectionHelper> collectionHelperProvider, Provider<PaletteExtractor> paletteExtractorProvider) {
        this.appHolderProvider = appHolderProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.cloudSyncManagerProvider = cloudSyncManagerProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.paletteExtractorProvider = paletteExtractorProvider;
    }

    @Override
    public EditPresenter get() {
        // Each get builds a new presenter, so the tag, ids and image stored by setup belong to
        // that instance alone.
        return newEditPresenter(appHolderProvider.get(), bookmarkManagerProvider.get(), cloudSyncManagerProvider.get(), collectionHelperProvider.get(), paletteExtractorProvider.get());
    }

    /**
     * Nothing is resolved here; the providers are read only when get runs.
     */
    public static EditPresenter_Factory create(Provider<AppHolder> appHolderProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<CloudSyncManager> cloudSyncManagerProvider, Provider<CollectionHelper> collectionHelperProvider, Provider<PaletteExtractor> paletteExtractorProvider) {
        return new EditPresenter_Factory(appHolderProvider, bookmarkManagerProvider, cloudSyncManagerProvider, collectionHelperProvider, paletteExtractorProvider);
    }

    public static EditPresenter newEditPresenter(AppHolder appHolder, BookmarkManager bookmarkManager, CloudSyncManager cloudSyncManager, CollectionHelper collectionHelper, PaletteExtractor paletteExtractor) {
        return new EditPresenter(appHolder, bookmarkManager, cloudSyncManager, collectionHelper, paletteExtractor);
    }

}
