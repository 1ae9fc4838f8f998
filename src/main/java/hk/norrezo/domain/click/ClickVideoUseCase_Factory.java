/*
 * Supplies ClickVideoUseCase objects to Dagger from nine providers. create stores the providers,
 * get resolves each one once and passes the results to newInstance, and newInstance calls the
 * ClickVideoUseCase constructor. The dependency set matches the audio factory in this package,
 * except that it starts with a RequireOnlineUseCase provider and has no download-queue or
 * un-download providers. Nothing is cached, so each get builds a new use case.
 */
package hk.norrezo.domain.click;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.domain.RequireOnlineUseCase;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.navigation.GoToArtistsUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.domain.player.PlayUseCase;
import hk.norrezo.domain.share.ShareUseCase;

/**
 * The metadata names no scope or qualifier, and the class holds no result field, so any
 * deduplication happens outside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickVideoUseCase_Factory implements Factory<ClickVideoUseCase> {
  /**
   * Fields are assigned once in the constructor and never changed. A null provider is stored as is
   * and fails only when get dereferences it.
   */
  private final Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider;

  private final Provider<PlayUseCase> playUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<GoToArtistsUseCase> goToArtistUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  /**
   * Private, so code obtains a factory only through create, with the same nine providers in the
   * same order.
   */
  private ClickVideoUseCase_Factory(Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    this.requireOnlineUseCaseProvider = requireOnlineUseCaseProvider;
    this.playUseCaseProvider = playUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.goToArtistUseCaseProvider = goToArtistUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the online-requirement provider is asked first and
   * the share provider last. An exception from any of them aborts the call before the constructor
   * runs.
   */
  @Override
  public ClickVideoUseCase get() {
    return newInstance(requireOnlineUseCaseProvider.get(), playUseCaseProvider.get(), favouriteUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), goToArtistUseCaseProvider.get(), navigationUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), productRepositoryProvider.get(), shareUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving any, so creating the factory does not construct its
   * dependencies.
   */
  public static ClickVideoUseCase_Factory create(
      Provider<RequireOnlineUseCase> requireOnlineUseCaseProvider,
      Provider<PlayUseCase> playUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    return new ClickVideoUseCase_Factory(requireOnlineUseCaseProvider, playUseCaseProvider, favouriteUseCaseProvider, addToPlaylistUseCaseProvider, goToArtistUseCaseProvider, navigationUseCaseProvider, shareInstagramUseCaseProvider, productRepositoryProvider, shareUseCaseProvider);
  }

  /**
   * Parameter order mirrors the ClickVideoUseCase constructor, so a change to that constructor
   * means updating this method, get, create and the fields together.
   */
  public static ClickVideoUseCase newInstance(RequireOnlineUseCase requireOnlineUseCase,
      PlayUseCase playUseCase, FavouriteUseCase favouriteUseCase,
      AddToPlaylistUseCase addToPlaylistUseCase, GoToArtistsUseCase goToArtistUseCase,
      NavigationUseCase navigationUseCase, ShareInstagramUseCase shareInstagramUseCase,
      ProductRepository productRepository, ShareUseCase shareUseCase) {
    return new ClickVideoUseCase(requireOnlineUseCase, playUseCase, favouriteUseCase, addToPlaylistUseCase, goToArtistUseCase, navigationUseCase, shareInstagramUseCase, productRepository, shareUseCase);
  }
}
