/*
 * Dagger-generated factory that builds SelectItemViewModel from an application context and a
 * product repository. create wraps the two providers, and each get call reads both providers and
 * hands the values to newInstance, which invokes the constructor.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SelectItemViewModel_Factory implements Factory<SelectItemViewModel> {
  /**
   * Qualified as the application context, as the QualifierMetadata annotation records.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private SelectItemViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SelectItemViewModel get() {
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get());
  }

  public static SelectItemViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SelectItemViewModel_Factory(applicationContextProvider, productRepositoryProvider);
  }

  /**
   * Builds directly from resolved dependencies; the argument order must match the view model
   * constructor.
   */
  public static SelectItemViewModel newInstance(Context applicationContext,
      ProductRepository productRepository) {
    return new SelectItemViewModel(applicationContext, productRepository);
  }
}
