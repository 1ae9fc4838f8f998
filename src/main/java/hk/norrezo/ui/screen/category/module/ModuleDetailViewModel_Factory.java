/*
 * A Dagger Factory that builds ModuleDetailViewModel from seven injected dependencies. create()
 * wraps the providers in a new factory. Each get() then asks every provider for its current value
 * in constructor order and hands the values to newInstance, which calls the view model
 * constructor. The factory keeps no instance, so each get() yields a new view model; whether the
 * dependencies are shared depends on the providers' own bindings.
 */
package hk.norrezo.ui.screen.category.module;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.domain.click.ClickItemUseCase;
import hk.norrezo.domain.collection.AddToPlaylistUseCase;
import hk.norrezo.domain.download.AddToDownloadQueueUseCase;

import okhttp3.OkHttpClient;

/**
 * The qualifier metadata names the two qualifiers on constructor parameters, the application
 * context and the API OkHttpClient. Those bindings must therefore exist under their qualifiers,
 * not under the bare Context and OkHttpClient types.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ModuleDetailViewModel_Factory implements Factory<ModuleDetailViewModel> {
  // Providers are stored instead of values, so each dependency is resolved when get() runs rather
  // than when the factory is created.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider;

  private final Provider<ClickItemUseCase> clickItemUseCaseProvider;

  private final Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider;

  // The constructor is private, so a factory can be obtained only through create().
  private ModuleDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<ClickItemUseCase> clickItemUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.addToDownloadQueueUseCaseProvider = addToDownloadQueueUseCaseProvider;
    this.clickItemUseCaseProvider = clickItemUseCaseProvider;
    this.addToPlaylistUseCaseProvider = addToPlaylistUseCaseProvider;
  }

  // Arguments are passed by position in constructor order, and calling get() twice builds two
  // separate view models.
  @Override
  public ModuleDetailViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), okHttpClientProvider.get(), productRepositoryProvider.get(), addToDownloadQueueUseCaseProvider.get(), clickItemUseCaseProvider.get(), addToPlaylistUseCaseProvider.get());
  }

  public static ModuleDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddToDownloadQueueUseCase> addToDownloadQueueUseCaseProvider,
      Provider<ClickItemUseCase> clickItemUseCaseProvider,
      Provider<AddToPlaylistUseCase> addToPlaylistUseCaseProvider) {
    return new ModuleDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, okHttpClientProvider, productRepositoryProvider, addToDownloadQueueUseCaseProvider, clickItemUseCaseProvider, addToPlaylistUseCaseProvider);
  }

  // This static entry point takes already resolved values instead of providers. get() routes
  // through it, which keeps the construction call in one place.
  public static ModuleDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, OkHttpClient okHttpClient,
      ProductRepository productRepository, AddToDownloadQueueUseCase addToDownloadQueueUseCase,
      ClickItemUseCase clickItemUseCase, AddToPlaylistUseCase addToPlaylistUseCase) {
    return new ModuleDetailViewModel(applicationContext, savedStateHandle, okHttpClient, productRepository, addToDownloadQueueUseCase, clickItemUseCase, addToPlaylistUseCase);
  }
}
