/*
 * Builds SensitiveWordWorker instances by combining a per-call Context and WorkerParameters with a
 * SensitiveWordAPI and a SharedPreferences from injected providers. It then calls the worker
 * constructor through newInstance.
 */
package com.ralvolin.moov.job.share;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.network.api.share.SensitiveWordAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AppConfig qualifier on a dependency: the SharedPreferences provider comes from that
 * qualified binding, not from an unqualified SharedPreferences.
 */
@ScopeMetadata
@QualifierMetadata(
    "hk.norrezo.core.model.AppConfig"
)
@DaggerGenerated
public final class SensitiveWordWorker_Factory {
  private final Provider<SensitiveWordAPI> apiProvider;

  /**
   * Supplies the AppConfig-qualified preferences, so swapping in another SharedPreferences binding
   * means changing the qualifier as well.
   */
  private final Provider<SharedPreferences> appConfigProvider;

  public SensitiveWordWorker_Factory(Provider<SensitiveWordAPI> apiProvider,
      Provider<SharedPreferences> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Both providers are queried on every call, in argument order, and a new worker is constructed
   * each time.
   */
  public SensitiveWordWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apiProvider.get(), appConfigProvider.get());
  }

  public static SensitiveWordWorker_Factory create(Provider<SensitiveWordAPI> apiProvider,
      Provider<SharedPreferences> appConfigProvider) {
    return new SensitiveWordWorker_Factory(apiProvider, appConfigProvider);
  }

  public static SensitiveWordWorker newInstance(Context appContext, WorkerParameters params,
      SensitiveWordAPI api, SharedPreferences appConfig) {
    return new SensitiveWordWorker(appContext, params, api, appConfig);
  }
}
