/*
 * Builds RestoreDownloadUseCase objects for Dagger from three providers: the application Context,
 * a RestoreDownloadRepository, and a FetchProductsUseCase from the collection package. The graph
 * obtains the factory through create. Each get call resolves the three providers in order and
 * hands the values to newInstance, which runs the use case constructor. Because the
 * FetchProductsUseCase arrives through a provider, its construction happens wherever the graph
 * binds that type, not in this factory.
 */
package hk.norrezo.domain.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.RestoreDownloadRepository;
import hk.norrezo.domain.collection.FetchProductsUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RestoreDownloadUseCase_Factory implements Factory<RestoreDownloadUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider;

  // Holds a provider for another use case; the factory shown for that type needs only the
  // application Context.
  private final Provider<FetchProductsUseCase> fetchProductsUseCaseProvider;

  private RestoreDownloadUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<FetchProductsUseCase> fetchProductsUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.restoreDownloadRepositoryProvider = restoreDownloadRepositoryProvider;
    this.fetchProductsUseCaseProvider = fetchProductsUseCaseProvider;
  }

  @Override
  public RestoreDownloadUseCase get() {
    // All three dependencies are resolved again on each call, and each call returns a new
    // RestoreDownloadUseCase.
    return newInstance(applicationContextProvider.get(), restoreDownloadRepositoryProvider.get(), fetchProductsUseCaseProvider.get());
  }

  public static RestoreDownloadUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<RestoreDownloadRepository> restoreDownloadRepositoryProvider,
      Provider<FetchProductsUseCase> fetchProductsUseCaseProvider) {
    return new RestoreDownloadUseCase_Factory(applicationContextProvider, restoreDownloadRepositoryProvider, fetchProductsUseCaseProvider);
  }

  // Direct construction path; arguments reach the constructor as context, repository, then
  // product-fetching use case.
  public static RestoreDownloadUseCase newInstance(Context applicationContext,
      RestoreDownloadRepository restoreDownloadRepository,
      FetchProductsUseCase fetchProductsUseCase) {
    return new RestoreDownloadUseCase(applicationContext, restoreDownloadRepository, fetchProductsUseCase);
  }
}
