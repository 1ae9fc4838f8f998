/*
 * Builds a VideoMoreViewModel for Dagger from six dependency providers. The constructor, or the
 * static create method that wraps it, stores the providers. Each get call then asks every provider
 * for a value and passes the six values to newInstance, which calls the view model constructor, so
 * every get returns a new view model. Callers that already hold the values can call newInstance
 * directly and skip the providers.
 */
package hk.norrezo.feature.profile.library.product.video;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IFavouriteProvider;
import hk.norrezo.core.common.base.INetworkManager;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMoreViewModel_Factory implements Factory<VideoMoreViewModel> {
  // The provider fields are set once in the constructor and never reassigned. No provider is asked
  // for its value until get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IFavouriteProvider> favouriteProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public VideoMoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.favouriteProvider = favouriteProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public VideoMoreViewModel get() {
    // The providers are read in the same order as the view model constructor's parameters. If any
    // provider throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), actionDispatcherProvider.get(), productRepositoryProvider.get(), networkManagerProvider.get(), favouriteProvider.get(), shareManagerProvider.get());
  }

  // Static entry point that does nothing beyond the constructor, so callers can obtain the factory
  // without using new.
  public static VideoMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new VideoMoreViewModel_Factory(savedStateHandleProvider, actionDispatcherProvider, productRepositoryProvider, networkManagerProvider, favouriteProvider, shareManagerProvider);
  }

  public static VideoMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      ActionDispatcher actionDispatcher, ProductRepository productRepository,
      INetworkManager networkManager, IFavouriteProvider favouriteProvider,
      ShareManager shareManager) {
    // Does not touch the stored providers, so it can be called as a plain static helper once all
    // six values exist.
    return new VideoMoreViewModel(savedStateHandle, actionDispatcher, productRepository, networkManager, favouriteProvider, shareManager);
  }
}
