/*
 * Builds StorageViewModel instances for the dependency-injection graph from five providers:
 * application context, app-config shared preferences, download manager, download-worker use case
 * and clear-cache use case. The graph obtains the factory through create. Each get call then
 * resolves every provider and hands the results to newInstance, which calls the view model
 * constructor.
 */
package hk.norrezo.ui.screen.setting.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.domain.download.DownloadWorkerUseCase;
import hk.norrezo.domain.setting.ClearCacheUseCase;

/**
 * Names the qualifier annotations that apply among the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
public final class StorageViewModel_Factory implements Factory<StorageViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider;

  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  // Private, so instances come only from create.
  private StorageViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadWorkerUseCaseProvider = downloadWorkerUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
  }

  @Override
  public StorageViewModel get() {
    // Every call asks each provider for a value, in constructor order, and builds a new view
    // model. Nothing is cached here, so whether dependencies are shared depends on how the
    // providers are scoped.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), downloadManagerProvider.get(), downloadWorkerUseCaseProvider.get(), clearCacheUseCaseProvider.get());
  }

  public static StorageViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider) {
    return new StorageViewModel_Factory(applicationContextProvider, appConfigProvider, downloadManagerProvider, downloadWorkerUseCaseProvider, clearCacheUseCaseProvider);
  }

  public static StorageViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, IDownloadManager downloadManager,
      DownloadWorkerUseCase downloadWorkerUseCase, ClearCacheUseCase clearCacheUseCase) {
    // Callers that already hold the five dependencies can use this to build a view model without
    // going through providers.
    return new StorageViewModel(applicationContext, appConfig, downloadManager, downloadWorkerUseCase, clearCacheUseCase);
  }
}
