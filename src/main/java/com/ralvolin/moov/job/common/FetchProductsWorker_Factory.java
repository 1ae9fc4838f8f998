/*
 * Builds FetchProductsWorker instances. create stores providers for the API OkHttpClient and the
 * database, and get combines them with the WorkManager-supplied Context and WorkerParameters
 * through newInstance. The constructor is private, so create is the only way to get a factory.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import okhttp3.OkHttpClient;

/**
 * The qualifier named here marks the OkHttpClient as the API client, so the provider passed to
 * create must be the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchProductsWorker_Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  private FetchProductsWorker_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static FetchProductsWorker_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    return new FetchProductsWorker_Factory(okHttpClientProvider, dataBaseProvider);
  }

  public static FetchProductsWorker newInstance(Context context, WorkerParameters workerParams,
      OkHttpClient okHttpClient, MoovDataBase dataBase) {
    return new FetchProductsWorker(context, workerParams, okHttpClient, dataBase);
  }

  public FetchProductsWorker get(Context context, WorkerParameters workerParams) {
    // Both providers are asked again on every call, so whether two workers share a client or a
    // database depends on how those bindings are scoped.
    return newInstance(context, workerParams, okHttpClientProvider.get(), dataBaseProvider.get());
  }
}
