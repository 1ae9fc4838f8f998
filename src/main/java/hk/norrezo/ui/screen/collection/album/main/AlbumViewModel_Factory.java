/*
 * Builds AlbumViewModel instances for Dagger from three providers: get pulls a Context, an
 * AlbumRepository and a SyncManager from them and hands them to newInstance, which calls the
 * constructor directly. Because the constructor is private, factory instances come only from
 * create.
 */
package hk.norrezo.ui.screen.collection.album.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.feature.sync.SyncManager;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<AlbumRepository> sourceProvider;
    private final Provider<SyncManager> syncManagerProvider;

    private AlbumViewModel_Factory(Provider<Context> applicationContextProvider, Provider<AlbumRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.sourceProvider = sourceProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    @Override
    public AlbumViewModel get() {
        // Each call asks every provider again and constructs a fresh view model, so nothing is
        // cached here; the providers are queried in constructor-argument order.
        return newInstance(this.applicationContextProvider.get(), this.sourceProvider.get(), this.syncManagerProvider.get());
    }

    public static AlbumViewModel_Factory create(Provider<Context> applicationContextProvider, Provider<AlbumRepository> sourceProvider, Provider<SyncManager> syncManagerProvider) {
        return new AlbumViewModel_Factory(applicationContextProvider, sourceProvider, syncManagerProvider);
    }

    /**
     * Static, so a caller that already holds the three values can build the view model without
     * going through the providers.
     */
    public static AlbumViewModel newInstance(Context applicationContext, AlbumRepository albumRepository, SyncManager syncManager) {
        return new AlbumViewModel(applicationContext, albumRepository, syncManager);
    }
}
