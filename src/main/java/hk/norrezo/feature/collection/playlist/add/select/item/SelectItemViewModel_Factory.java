/*
 * Builds SelectItemViewModel instances for the dependency graph. It keeps four providers, one for
 * each constructor argument: the application Context, the product repository, the download manager
 * and the navigation controller provider. On every get, each provider is asked for a value and the
 * results go to newInstance. Only the Context is qualified, as ApplicationContext. The static
 * create method wraps ready providers in a new factory. newInstance can also be called directly
 * when the dependencies are already at hand.
 */
package hk.norrezo.feature.collection.playlist.add.select.item;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.data.profile.ProductRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectItemViewModel_Factory implements Factory<SelectItemViewModel> {
  /**
   * The only qualified binding; it resolves to the application Context rather than an activity
   * one.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Typed by the IDownloadManager interface, so whichever implementation the graph binds is what
   * the view model receives.
   */
  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public SelectItemViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public SelectItemViewModel get() {
    // No instance is kept, so each call yields a new view model built from the current provider
    // values.
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get(), downloadManagerProvider.get(), navControllerProvider.get());
  }

  public static SelectItemViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    return new SelectItemViewModel_Factory(applicationContextProvider, productRepositoryProvider, downloadManagerProvider, navControllerProvider);
  }

  public static SelectItemViewModel newInstance(Context applicationContext,
      ProductRepository productRepository, IDownloadManager downloadManager,
      NavControllerProvider navControllerProvider) {
    // Arguments keep the constructor's parameter order.
    return new SelectItemViewModel(applicationContext, productRepository, downloadManager, navControllerProvider);
  }
}
