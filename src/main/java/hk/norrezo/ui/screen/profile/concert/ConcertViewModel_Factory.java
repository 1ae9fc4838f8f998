/*
 * Builds ConcertViewModel instances for dependency injection from eleven providers, one per
 * constructor argument. create stores the providers. get() asks every provider for a value on each
 * call and passes the values to newInstance. newInstance calls the constructor directly, so the
 * view model can also be built from plain values. The class annotations record Dagger metadata:
 * the application-context qualifier used by the Context argument, no scope, and suppressed raw and
 * unchecked warnings.
 */
package hk.norrezo.ui.screen.profile.concert;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.navigation.GoToArtistsUseCase;
import hk.norrezo.domain.profile.FavouriteButtonUseCase;
import hk.norrezo.domain.profile.ShuffleUseCase;
import hk.norrezo.domain.share.ShareUseCase;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConcertViewModel_Factory implements Factory<ConcertViewModel> {
  // Supplies the application-qualified Context, the first constructor argument.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // Supplies the INetworkManager that reaches the view model as its network parameter.
  private final Provider<INetworkManager> offlineProvider;

  private final Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<ShuffleUseCase> shuffleUseCaseProvider;

  // Private, so instances come only from create; it stores the providers without calling any of
  // them, so building the factory creates no dependencies.
  private ConcertViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    // No null checks are made here: a null provider fails only later, with NullPointerException,
    // when get() runs.
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.offlineProvider = offlineProvider;
    this.favouriteButtonUseCaseProvider = favouriteButtonUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.goToArtistsUseCaseProvider = goToArtistsUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.shuffleUseCaseProvider = shuffleUseCaseProvider;
  }

  // Calls the get of every provider on each invocation, left to right in argument order, and
  // always returns a fresh ConcertViewModel. Whether the dependencies themselves are shared
  // depends on each provider.
  @Override
  public ConcertViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), profileRepositoryProvider.get(), offlineProvider.get(), favouriteButtonUseCaseProvider.get(), favouriteUseCaseProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), goToArtistsUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), shuffleUseCaseProvider.get());
  }

  // Entry point the injection graph uses to obtain this factory; each call makes a new factory
  // object around the given providers.
  public static ConcertViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<INetworkManager> offlineProvider,
      Provider<FavouriteButtonUseCase> favouriteButtonUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistsUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<ShuffleUseCase> shuffleUseCaseProvider) {
    return new ConcertViewModel_Factory(applicationContextProvider, savedStateHandleProvider, profileRepositoryProvider, offlineProvider, favouriteButtonUseCaseProvider, favouriteUseCaseProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, goToArtistsUseCaseProvider, addToPlaylistUseCaseProvider, shuffleUseCaseProvider);
  }

  // Lets callers build the view model from ready values without providers; get() routes through
  // it, so construction stays in one place and its argument order must match the constructor.
  public static ConcertViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, ProfileRepository profileRepository,
      INetworkManager network, FavouriteButtonUseCase favouriteButtonUseCase,
      FavouriteUseCase favouriteUseCase, ShareUseCase shareUseCase,
      ShareInstagramUseCase shareInstagramUseCase, GoToArtistsUseCase goToArtistsUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, ShuffleUseCase shuffleUseCase) {
    return new ConcertViewModel(applicationContext, savedStateHandle, profileRepository, network, favouriteButtonUseCase, favouriteUseCase, shareUseCase, shareInstagramUseCase, goToArtistsUseCase, addToPlaylistUseCase, shuffleUseCase);
  }
}
