/*
 * Builds UserPlaylistReorderViewModel instances for Dagger from four providers: the application
 * context, a SavedStateHandle, the playlist detail repository and the sync manager. create wraps
 * the providers in a factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, without providers.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.UserPlaylistDetailRepository;
import hk.norrezo.feature.sync.SyncManager;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UserPlaylistReorderViewModel_Factory implements Factory<UserPlaylistReorderViewModel> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<UserPlaylistDetailRepository> sourceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<SyncManager> syncManagerProvider;

    /**
     * The constructor is private, so factories come only from create, which takes the providers in
     * the same order.
     */
    private UserPlaylistReorderViewModel_Factory(
        Provider<Context> applicationContextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<UserPlaylistDetailRepository> sourceProvider,
        Provider<SyncManager> syncManagerProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.sourceProvider = sourceProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    @Override
    public UserPlaylistReorderViewModel get() {
        // Each get asks every provider again, so whether the context, repository or sync manager
        // are shared between view models depends on how those bindings are scoped. Java evaluates
        // the arguments left to right, so a provider that throws stops construction before any
        // later provider is called.
        return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), syncManagerProvider.get()
        );
    }

    public static UserPlaylistReorderViewModel_Factory create(
        Provider<Context> applicationContextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<UserPlaylistDetailRepository> sourceProvider,
        Provider<SyncManager> syncManagerProvider) {
        return new UserPlaylistReorderViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, syncManagerProvider
        );
    }

    /**
     * Parameters follow the constructor order: context, saved state, repository, then sync
     * manager. This differs from the field declaration order, so match arguments by name, not by
     * position, when editing.
     */
    public static UserPlaylistReorderViewModel newInstance(Context applicationContext,
        SavedStateHandle savedStateHandle, UserPlaylistDetailRepository source,
        SyncManager syncManager) {
        return new UserPlaylistReorderViewModel(applicationContext, savedStateHandle, source, syncManager);
    }
}
