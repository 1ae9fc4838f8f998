package com.ralvolin.moov.job.startup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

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
public final class GetAllBadgeWorker_Factory {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private GetAllBadgeWorker_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  public GetAllBadgeWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, okHttpClientProvider.get(), moovDataBaseProvider.get());
  }

  public static GetAllBadgeWorker_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new GetAllBadgeWorker_Factory(okHttpClientProvider, moovDataBaseProvider);
  }

  public static GetAllBadgeWorker newInstance(Context appContext, WorkerParameters workerParams,
      OkHttpClient okHttpClient, MoovDataBase moovDataBase) {
    return new GetAllBadgeWorker(appContext, workerParams, okHttpClient, moovDataBase);
  }
}
