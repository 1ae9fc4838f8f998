/*
 * Builds InsertContentMemoryCacheWorker instances from a runtime Context and WorkerParameters plus
 * a MoovDataBase taken from the injected provider. It has no no-argument get, because the worker
 * needs arguments only known when work runs. The assisted factory implementation supplies them.
 * newInstance is the bare constructor call used by get.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertContentMemoryCacheWorker_Factory {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  public InsertContentMemoryCacheWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  public InsertContentMemoryCacheWorker get(Context context, WorkerParameters parameters) {
    // The database provider is consulted on each call, so the worker receives whatever instance
    // that binding yields at creation time.
    return newInstance(context, parameters, moovDataBaseProvider.get());
  }

  public static InsertContentMemoryCacheWorker_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new InsertContentMemoryCacheWorker_Factory(moovDataBaseProvider);
  }

  public static InsertContentMemoryCacheWorker newInstance(Context context, WorkerParameters parameters,
      MoovDataBase moovDataBase) {
    return new InsertContentMemoryCacheWorker(context, parameters, moovDataBase);
  }
}
