/*
 * Builds UpdateProductsWorker instances from a per-call Context and WorkerParameters plus an
 * APIClientCompat and a MoovDataBase taken from injected providers. The assisted factory
 * implementation calls get, which resolves both providers and hands everything to newInstance,
 * where the worker constructor runs.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProductsWorker_Factory {
  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<MoovDataBase> dataBaseProvider;

  public UpdateProductsWorker_Factory(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  /**
   * Providers are queried at call time rather than stored resolved, so each worker receives
   * whatever instances those bindings yield then. A new worker is built on every call.
   */
  public UpdateProductsWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apiClientCompatProvider.get(), dataBaseProvider.get());
  }

  public static UpdateProductsWorker_Factory create(
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> dataBaseProvider) {
    return new UpdateProductsWorker_Factory(apiClientCompatProvider, dataBaseProvider);
  }

  /**
   * Needs all four values already resolved, so it works without providers.
   */
  public static UpdateProductsWorker newInstance(Context appContext, WorkerParameters params,
      APIClientCompat apiClientCompat, MoovDataBase dataBase) {
    return new UpdateProductsWorker(appContext, params, apiClientCompat, dataBase);
  }
}
