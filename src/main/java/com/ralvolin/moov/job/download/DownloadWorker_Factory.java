/*
 * Builds DownloadWorker instances. create stores nine providers: two HTTP clients, session,
 * product, client-info, network, download-manager, preferences and the download use case. get asks
 * each provider for a value and passes them, behind the WorkManager-supplied Context and
 * WorkerParameters, to newInstance. newInstance calls the worker's constructor with the same
 * order. That order is the one thing tying the three methods together.
 */
package com.ralvolin.moov.job.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.feature.download.manager.DownloadManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.model.ClientInfo;
import hk.norrezo.domain.download.DownloadWorkerUseCase;

import okhttp3.OkHttpClient;

/**
 * The two qualifiers listed here are how the graph tells apart the two OkHttpClient bindings. One
 * is the API client and the other is the download client.
 */
@ScopeMetadata
@QualifierMetadata({
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient",
    "hk.norrezo.core.common.base.httpclient.DownloadOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadWorker_Factory {
  // This provider and the next share the OkHttpClient type and differ only by qualifier. Swapping
  // them in create would still compile but would hand the worker the wrong client for each role.
  private final Provider<OkHttpClient> apiOkHttpClientProvider;

  // The client bound under the download qualifier, kept separate from the API client just before
  // it.
  private final Provider<OkHttpClient> downloadOkHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private final Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider;

  // Private, so factories come only from create, which takes all nine providers in this same
  // order.
  private DownloadWorker_Factory(Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<OkHttpClient> downloadOkHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider) {
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
    this.downloadOkHttpClientProvider = downloadOkHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.downloadWorkerUseCaseProvider = downloadWorkerUseCaseProvider;
  }

  public static DownloadWorker_Factory create(Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<OkHttpClient> downloadOkHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PreferencesRepository> repositoryProvider,
      Provider<DownloadWorkerUseCase> downloadWorkerUseCaseProvider) {
    return new DownloadWorker_Factory(apiOkHttpClientProvider, downloadOkHttpClientProvider, sessionManagerProvider, productRepositoryProvider, clientInfoProvider, networkManagerProvider, downloadManagerProvider, repositoryProvider, downloadWorkerUseCaseProvider);
  }

  // Builds a worker straight from concrete values, bypassing the providers. The argument order
  // matches DownloadWorker's constructor, with the API client ahead of the download client.
  public static DownloadWorker newInstance(Context context, WorkerParameters workerParams,
      OkHttpClient apiOkHttpClient, OkHttpClient downloadOkHttpClient,
      SessionManagerProvider sessionManagerProvider, ProductRepository productRepository,
      ClientInfo clientInfo, NetworkManager networkManager, DownloadManager downloadManager,
      PreferencesRepository repository, DownloadWorkerUseCase downloadWorkerUseCase) {
    return new DownloadWorker(context, workerParams, apiOkHttpClient, downloadOkHttpClient, sessionManagerProvider, productRepository, clientInfo, networkManager, downloadManager, repository, downloadWorkerUseCase);
  }

  public DownloadWorker get(Context context, WorkerParameters workerParams) {
    // Each call asks all nine providers for a fresh value. Whether two workers share, for example,
    // the DownloadManager or the session provider depends on how those bindings are scoped. The
    // Context and WorkerParameters arrive from WorkManager through the assisted factory.
    return newInstance(context, workerParams, apiOkHttpClientProvider.get(), downloadOkHttpClientProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), clientInfoProvider.get(), networkManagerProvider.get(), downloadManagerProvider.get(), repositoryProvider.get(), downloadWorkerUseCaseProvider.get());
  }
}
