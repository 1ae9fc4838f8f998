package hk.norrezo.feature.audioplayer.more;

import android.content.Context;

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

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IFavouriteProvider> favouriteProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public MoreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<IDownloadManager> downloadManagerProvider, Provider<ShareManager> shareManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.favouriteProvider = favouriteProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    return newInstance(applicationContextProvider.get(), actionDispatcherProvider.get(), productRepositoryProvider.get(), networkManagerProvider.get(), favouriteProvider.get(), downloadManagerProvider.get(), shareManagerProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IFavouriteProvider> favouriteProvider,
      Provider<IDownloadManager> downloadManagerProvider, Provider<ShareManager> shareManagerProvider) {
    return new MoreViewModel_Factory(applicationContextProvider, actionDispatcherProvider, productRepositoryProvider, networkManagerProvider, favouriteProvider, downloadManagerProvider, shareManagerProvider);
  }

  public static MoreViewModel newInstance(Context applicationContext,
      ActionDispatcher actionDispatcher, ProductRepository productRepository,
      INetworkManager networkManager, IFavouriteProvider favouriteProvider,
      IDownloadManager downloadManager, ShareManager shareManager) {
    return new MoreViewModel(applicationContext, actionDispatcher, productRepository, networkManager, favouriteProvider, downloadManager, shareManager);
  }
}
