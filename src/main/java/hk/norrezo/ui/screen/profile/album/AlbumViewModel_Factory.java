/*
 * Builds AlbumViewModel instances for dependency injection by holding one provider per constructor
 * dependency, seventeen in all, and asking each for a value when a view model is made. create
 * wraps the providers in a factory, get pulls a fresh value from every provider and passes them to
 * newInstance, and newInstance calls the view model constructor directly, so callers can also
 * supply ready objects without providers. The factory keeps no cache, so each get call yields a
 * new view model.
 */
package hk.norrezo.ui.screen.profile.album;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.player.BadgeRepository;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.AutoDownloadUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.navigation.GoToArtistsUseCase;
import hk.norrezo.domain.profile.AutoDownloadToggleUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.profile.UnDownloadButtonUseCase;
import hk.norrezo.domain.share.ShareUseCase;

/**
 * The empty scope metadata marks the binding as unscoped, and the qualifier metadata records that
 * the Context dependency is the application-qualified one rather than any Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
    /**
     * Supplies the application-qualified Context, which is passed first to the view model.
     */
    private final Provider<Context> applicationContextProvider;

    /**
     * Supplies the SavedStateHandle given to each new view model as its second argument.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<BadgeRepository> badgeRepositoryProvider;

    /**
     * Named offline but typed INetworkManager; its value is passed as the fifth constructor
     * argument.
     */
    private final Provider<INetworkManager> offlineProvider;

    /**
     * Each remaining provider supplies one use case, and each is read in declaration order inside
     * get.
     */
    private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

    private final Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider;

    private final Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider;

    private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

    private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

    private final Provider<ShareUseCase> shareUseCaseProvider;

    private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

    private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

    private final Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider;

    private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

    private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

    private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

    /**
     * Private, so instances come only from create; every argument is stored as given, with no null
     * check.
     */
    private AlbumViewModel_Factory(
            Provider<Context> applicationContextProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<BadgeRepository> badgeRepositoryProvider,
            Provider<INetworkManager> offlineProvider,
            Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
            Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
            Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
            Provider<FavouriteUseCase> favouriteUseCaseProvider,
            Provider<ShuffleUseCase> shuffleUseCaseProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
            Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
            Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
            Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
            Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider) {
        // Each provider is kept by reference and not called here, so no dependency is built until
        // get runs.
        this.applicationContextProvider = applicationContextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.badgeRepositoryProvider = badgeRepositoryProvider;
        this.offlineProvider = offlineProvider;
        this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
        this.unDownloadButtonUseCaseProvider = unDownloadButtonUseCaseProvider;
        this.autoDownloadToggleUseCaseProvider = autoDownloadToggleUseCaseProvider;
        this.favouriteUseCaseProvider = favouriteUseCaseProvider;
        this.shuffleUseCaseProvider = shuffleUseCaseProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
        this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
        this.goToArtistsUseCaseProvider = goToArtistsUseCaseProvider;
        this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
        this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
        this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
    }

    /**
     * Calls get on all seventeen providers in field order and then newInstance; if any provider
     * throws, no view model is built and the exception propagates. Whether two view models share a
     * dependency depends on each provider's own scope, not on this factory.
     */
    @Override
    public AlbumViewModel get() {
        // The argument order here must match newInstance's parameter order exactly, which in turn
        // is the order passed to the view model constructor.
        return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), badgeRepositoryProvider.get(), offlineProvider.get(), favouriteButtonUseCaseProvider.get(), unDownloadButtonUseCaseProvider.get(), autoDownloadToggleUseCaseProvider.get(), favouriteUseCaseProvider.get(), shuffleUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), goToArtistsUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), unDownloadUseCaseProvider.get(), autoDownloadUseCaseProvider.get());
    }

    /**
     * Static entry point for the injection graph; it only forwards the providers to the private
     * constructor and does not call any of them.
     */
    public static AlbumViewModel_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<BadgeRepository> badgeRepositoryProvider,
            Provider<INetworkManager> offlineProvider,
            Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
            Provider<UnDownloadButtonUseCase> unDownloadButtonUseCaseProvider,
            Provider<AutoDownloadToggleUseCase> autoDownloadToggleUseCaseProvider,
            Provider<FavouriteUseCase> favouriteUseCaseProvider,
            Provider<ShuffleUseCase> shuffleUseCaseProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
            Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
            Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
            Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
            Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider) {
        return new AlbumViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, badgeRepositoryProvider, offlineProvider, favouriteButtonUseCaseProvider, unDownloadButtonUseCaseProvider, autoDownloadToggleUseCaseProvider, favouriteUseCaseProvider, shuffleUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, addToDownloadQueueUseCaseProvider, goToArtistsUseCaseProvider, addToPlaylistUseCaseProvider, unDownloadUseCaseProvider, autoDownloadUseCaseProvider);
    }

    /**
     * Builds a view model from already resolved objects with no provider involved, passing all
     * seventeen values straight to the constructor in the order received.
     */
    public static AlbumViewModel newInstance(
            Context applicationContext,
            SavedStateHandle savedStateHandle,
            ProfileRepository profileRepository,
            BadgeRepository badgeRepository,
            INetworkManager offline,
            FavouriteButtonUseCase favouriteButtonUseCase,
            UnDownloadButtonUseCase unDownloadButtonUseCase,
            AutoDownloadToggleUseCase autoDownloadToggleUseCase,
            FavouriteUseCase favouriteUseCase,
            ShuffleUseCase shuffleUseCase,
            ShareUseCase shareUseCase,
            ShareInstagramUseCase shareInstagramUseCase,
            AddToDownloadQueueUseCase addToDownloadQueueUseCase,
            GoToArtistsUseCase goToArtistsUseCase,
            AddToPlaylistUseCase addToPlaylistUseCase,
            UnDownloadUseCase unDownloadUseCase,
            AutoDownloadUseCase autoDownloadUseCase) {
        // Arguments are passed through unchanged, so nulls are not filtered here.
        return new AlbumViewModel(applicationContext, savedStateHandle, profileRepository, badgeRepository, offline, favouriteButtonUseCase, unDownloadButtonUseCase, autoDownloadToggleUseCase, favouriteUseCase, shuffleUseCase, shareUseCase, shareInstagramUseCase, addToDownloadQueueUseCase, goToArtistsUseCase, addToPlaylistUseCase, unDownloadUseCase, autoDownloadUseCase);
    }
}
