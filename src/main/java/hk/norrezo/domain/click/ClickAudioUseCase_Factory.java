/*
 * Builds ClickAudioUseCase objects for Dagger's dependency graph from ten injected providers.
 * create wraps the providers in a factory. get pulls one value from each provider and passes them
 * to newInstance, which calls the ClickAudioUseCase constructor. The factory keeps no instance of
 * its own, so every get call constructs a new ClickAudioUseCase. Whether its dependencies are
 * shared between calls depends on how each provider is bound.
 */
package hk.norrezo.domain.click;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.domain.ShareInstagramUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;
import hk.norrezo.domain.download.UnDownloadUseCase;
import hk.norrezo.domain.navigation.GoToArtistsUseCase;
import hk.norrezo.domain.navigation.NavigationUseCase;
import hk.norrezo.domain.player.PlayUseCase;
import hk.norrezo.domain.share.ShareUseCase;

/**
 * No scope is named in the metadata, and the class holds no cached result, so repeated lookups are
 * not deduplicated by this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickAudioUseCase_Factory implements Factory<ClickAudioUseCase> {
  /**
   * The ten provider fields are set once in the constructor and never reassigned. None is checked
   * for null, so a null provider fails with a NullPointerException only when get dereferences it.
   */
  private final Provider<PlayUseCase> playUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  private final Provider<GoToArtistsUseCase> goToArtistUseCaseProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  /**
   * Private so that instances come only from create, which takes the same ten providers in the
   * same order.
   */
  private ClickAudioUseCase_Factory(Provider<PlayUseCase> playUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    this.playUseCaseProvider = playUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
    this.goToArtistUseCaseProvider = goToArtistUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, play
   * first and share last. If one throws, the later ones are not called and no use case is built.
   */
  @Override
  public ClickAudioUseCase get() {
    return newInstance(playUseCaseProvider.get(), favouriteUseCaseProvider.get(), addToPlaylistUseCaseProvider.get(), goToArtistUseCaseProvider.get(), navigationUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), addToDownloadQueueUseCaseProvider.get(), unDownloadUseCaseProvider.get(), productRepositoryProvider.get(), shareUseCaseProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so building the factory does not
   * construct any dependency.
   */
  public static ClickAudioUseCase_Factory create(Provider<PlayUseCase> playUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider,
      Provider<GoToArtistsUseCase> goToArtistUseCaseProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ShareUseCase> shareUseCaseProvider) {
    return new ClickAudioUseCase_Factory(playUseCaseProvider, favouriteUseCaseProvider, addToPlaylistUseCaseProvider, goToArtistUseCaseProvider, navigationUseCaseProvider, shareInstagramUseCaseProvider, addToDownloadQueueUseCaseProvider, unDownloadUseCaseProvider, productRepositoryProvider, shareUseCaseProvider);
  }

  /**
   * Argument order mirrors the ClickAudioUseCase constructor, so changing that constructor's
   * parameters means changing this method, get, create and the fields together.
   */
  public static ClickAudioUseCase newInstance(PlayUseCase playUseCase,
      FavouriteUseCase favouriteUseCase, AddToPlaylistUseCase addToPlaylistUseCase,
      GoToArtistsUseCase goToArtistUseCase, NavigationUseCase navigationUseCase,
      ShareInstagramUseCase shareInstagramUseCase, AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      UnDownloadUseCase unDownloadUseCase, ProductRepository productRepository,
      ShareUseCase shareUseCase) {
    return new ClickAudioUseCase(playUseCase, favouriteUseCase, addToPlaylistUseCase, goToArtistUseCase, navigationUseCase, shareInstagramUseCase, addToDownloadQueueUseCase, unDownloadUseCase, productRepository, shareUseCase);
  }
}
