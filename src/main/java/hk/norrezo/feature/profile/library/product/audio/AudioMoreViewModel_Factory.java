/*
 * Builds AudioMoreViewModel instances for Dagger/Hilt from seven dependency providers kept in
 * final fields. The providers arrive once, through the constructor or create, and are never
 * replaced. Each get call resolves every provider and passes the results to newInstance, which
 * calls the view-model constructor. newInstance can also be called directly when the dependencies
 * already exist.
 */
package hk.norrezo.feature.profile.library.product.audio;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IFavouriteProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioMoreViewModel_Factory implements Factory<AudioMoreViewModel> {
  /**
   * Provider fields are read only in get, so whether a dependency is shared between view models
   * depends on its binding, not on this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IFavouriteProvider> favouriteProvider;

  private final Provider<ShareManager> shareManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is created until get runs.
   */
  public AudioMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.favouriteProvider = favouriteProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public AudioMoreViewModel get() {
    // Every call returns a new view model. The providers are queried left to right in constructor
    // order, so if one throws, the providers after it are never asked.
    return newInstance(savedStateHandleProvider.get(), actionDispatcherProvider.get(), productRepositoryProvider.get(), networkManagerProvider.get(), downloadManagerProvider.get(), favouriteProvider.get(), shareManagerProvider.get());
  }

  public static AudioMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new AudioMoreViewModel_Factory(savedStateHandleProvider, actionDispatcherProvider, productRepositoryProvider, networkManagerProvider, downloadManagerProvider, favouriteProvider, shareManagerProvider);
  }

  /**
   * The parameter order must match the AudioMoreViewModel constructor. All seven types differ, so
   * a misordering fails to compile instead of swapping values.
   */
  public static AudioMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher actionDispatcher, ProductRepository productRepository,
      INetworkManager networkManager, IDownloadManager downloadManager,
      IFavouriteProvider favouriteProvider, ShareManager shareManager) {
    return new AudioMoreViewModel(savedStateHandle, actionDispatcher, productRepository, networkManager, downloadManager, favouriteProvider, shareManager);
  }
}
