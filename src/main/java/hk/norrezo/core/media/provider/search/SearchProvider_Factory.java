/*
 * Supplies SearchProvider instances to Dagger by combining two dependency providers, one for the
 * search repository and one for the product repository. get() resolves both, search first, and
 * passes them to newInstance, which calls the SearchProvider constructor. create builds the
 * factory because its constructor is private.
 */
package hk.norrezo.core.media.provider.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.data.search.SearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchProvider_Factory implements Factory<SearchProvider> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private SearchProvider_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProvider get() {
    // Both providers are queried on each call, so a fresh SearchProvider is returned every time.
    return newInstance(searchRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static SearchProvider_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProvider_Factory(searchRepositoryProvider, productRepositoryProvider);
  }

  public static SearchProvider newInstance(SearchRepository searchRepository,
      ProductRepository productRepository) {
    // The arguments follow the SearchProvider constructor's order: the search repository first,
    // then the product repository.
    return new SearchProvider(searchRepository, productRepository);
  }
}
