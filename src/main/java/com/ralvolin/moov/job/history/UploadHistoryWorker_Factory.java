package com.ralvolin.moov.job.history;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.history.HistoryRepository;
import hk.norrezo.core.data.history.ProductHistoryRepository;
import hk.norrezo.core.data.history.ProfileHistoryRepository;

import javax.annotation.processing.Generated;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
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
public final class UploadHistoryWorker_Factory {
  private final Provider<OkHttpClient> apiOkHttpClientProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider;

  private final Provider<ProductHistoryRepository> productHistoryRepositoryProvider;

  private UploadHistoryWorker_Factory(Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider,
      Provider<ProductHistoryRepository> productHistoryRepositoryProvider) {
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.profileHistoryRepositoryProvider = profileHistoryRepositoryProvider;
    this.productHistoryRepositoryProvider = productHistoryRepositoryProvider;
  }

  public UploadHistoryWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, apiOkHttpClientProvider.get(), historyRepositoryProvider.get(), profileHistoryRepositoryProvider.get(), productHistoryRepositoryProvider.get());
  }

  public static UploadHistoryWorker_Factory create(
      Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ProfileHistoryRepository> profileHistoryRepositoryProvider,
      Provider<ProductHistoryRepository> productHistoryRepositoryProvider) {
    return new UploadHistoryWorker_Factory(apiOkHttpClientProvider, historyRepositoryProvider, profileHistoryRepositoryProvider, productHistoryRepositoryProvider);
  }

  public static UploadHistoryWorker newInstance(Context appContext,
      WorkerParameters workerParams, OkHttpClient apiOkHttpClient,
      HistoryRepository historyRepository, ProfileHistoryRepository profileHistoryRepository,
      ProductHistoryRepository productHistoryRepository) {
    return new UploadHistoryWorker(appContext, workerParams, apiOkHttpClient, historyRepository, profileHistoryRepository, productHistoryRepository);
  }
}
