/*
 * Creates CustomMediaRouteControllerViewModel instances from an ApplicationContext-qualified
 * Context provider and a ProductRepository provider. get reads both values and hands them to
 * newInstance, the only place the constructor is called. The two create overloads build the
 * factory from either javax.inject or Dagger provider types.
 */
package hk.norrezo.feature.cast;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomMediaRouteControllerViewModel_Factory implements Factory<CustomMediaRouteControllerViewModel> {
  // Supplies the ApplicationContext-qualified Context listed in the qualifier metadata, not an
  // activity or fragment context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CustomMediaRouteControllerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Each call builds a new ViewModel and reads both providers again; how often the repository
  // itself is recreated depends on its binding's scope.
  @Override
  public CustomMediaRouteControllerViewModel get() {
    return newInstance(applicationContextProvider.get(), productRepositoryProvider.get());
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider, so both overloads end up storing
  // Dagger provider types.
  public static CustomMediaRouteControllerViewModel_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider) {
    return new CustomMediaRouteControllerViewModel_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(productRepositoryProvider));
  }

  public static CustomMediaRouteControllerViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CustomMediaRouteControllerViewModel_Factory(applicationContextProvider, productRepositoryProvider);
  }

  public static CustomMediaRouteControllerViewModel newInstance(Context applicationContext,
      ProductRepository productRepository) {
    return new CustomMediaRouteControllerViewModel(applicationContext, productRepository);
  }
}
