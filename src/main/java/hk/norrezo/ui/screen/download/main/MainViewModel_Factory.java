/*
 * Dagger factory that assembles a MainViewModel from five providers: application context, HTTP
 * client, download repository, preferences and auto-download use case. create only stores the
 * providers; get resolves each one at call time and hands the results to newInstance, which calls
 * the MainViewModel constructor directly. Because resolution happens inside get, what each call
 * receives depends on how those providers are scoped.
 */
package hk.norrezo.ui.screen.download.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.DownloadMainRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.domain.download.AutoDownloadUseCase;

import okhttp3.OkHttpClient;

/**
 * Records the qualifiers on the injected dependencies: the Context must be the one bound as the
 * application context and the OkHttpClient the one bound under ApiOkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DownloadMainRepository> downloadMainRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider;

  private MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadMainRepository> downloadMainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadMainRepositoryProvider = downloadMainRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.autoDownloadUseCaseProvider = autoDownloadUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read in the same order as newInstance's parameters; all five types differ, so
    // a misordered argument would fail to compile rather than pass the wrong dependency.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), downloadMainRepositoryProvider.get(), preferencesRepositoryProvider.get(), autoDownloadUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadMainRepository> downloadMainRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AutoDownloadUseCase> autoDownloadUseCaseProvider) {
    return new MainViewModel_Factory(applicationContextProvider, okHttpClientProvider, downloadMainRepositoryProvider, preferencesRepositoryProvider, autoDownloadUseCaseProvider);
  }

  // Static entry that skips the providers, for callers that already hold the five dependencies.
  public static MainViewModel newInstance(Context applicationContext, OkHttpClient okHttpClient,
      DownloadMainRepository downloadMainRepository, PreferencesRepository preferencesRepository,
      AutoDownloadUseCase autoDownloadUseCase) {
    return new MainViewModel(applicationContext, okHttpClient, downloadMainRepository, preferencesRepository, autoDownloadUseCase);
  }
}
