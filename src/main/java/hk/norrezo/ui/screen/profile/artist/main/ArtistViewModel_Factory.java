/*
 * Builds ArtistViewModel instances for the dependency graph from nine providers kept as fields.
 * create only stores the providers and reads none of them. Each get call asks every provider for
 * its value, in constructor parameter order, and passes the results to newInstance, which calls
 * the view model constructor directly. Because newInstance is static, code that already holds the
 * nine dependencies can build a view model without providers. The qualifier metadata records that
 * a Context parameter carries the application-context qualifier.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.RequireOnlineUseCase;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.share.ShareUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  /**
   * Like every provider field here, this one is read only inside get, so constructing the factory
   * resolves no dependencies.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<INetworkManager> offlineProvider;

  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  /**
   * Distinct from favouriteButtonUseCaseProvider: the two fields have different types and feed
   * separate constructor parameters.
   */
  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private ArtistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
  }

  /**
   * Each call reads all nine providers again and runs the constructor again, so two calls return
   * two separate ArtistViewModel objects.
   */
  @Override
  public ArtistViewModel get() {
    // The values are passed positionally. Every parameter type is distinct, so a reordered
    // argument list would fail to compile rather than swap dependencies.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get(), requireOnlineUseCaseProvider.get(), favouriteButtonUseCaseProvider.get(), favouriteUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get());
  }

  public static ArtistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider) {
    // Stores the providers unchanged; no provider is read until get runs.
    return new ArtistViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider, requireOnlineUseCaseProvider, favouriteButtonUseCaseProvider, favouriteUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider);
  }

  public static ArtistViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository, INetworkManager offline,
      RequireOnlineUseCase requireOnlineUseCase, FavouriteButtonUseCase favouriteButtonUseCase,
      FavouriteUseCase favouriteUseCase, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase) {
    // Receives the values already resolved, in the same order that get supplies them.
    return new ArtistViewModel(applicationContext, savedStateHandle, profileRepository, offline, requireOnlineUseCase, favouriteButtonUseCase, favouriteUseCase, shareUseCase, shareInstagramUseCase);
  }
}
