/*
 * Builds RenewContentWorker instances from a runtime Context and WorkerParameters plus an
 * APIClientCompat and a MoovDataBase from injected providers. The assisted factory implementation
 * supplies the runtime arguments through get. get reads both providers and calls newInstance,
 * which performs the plain constructor call. Only providers are stored, so no worker-specific
 * state survives between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewContentWorker_Factory {
  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  public RenewContentWorker_Factory(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
  }

  public RenewContentWorker get(Context context, WorkerParameters parameters) {
    // The API client is fetched before the database, matching the constructor's parameter order;
    // swapping the two arguments would not compile because their types differ.
    return newInstance(context, parameters, apiClientCompatProvider.get(), moovDataBaseProvider.get());
  }

  public static RenewContentWorker_Factory create(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<MoovDataBase> moovDataBaseProvider) {
    return new RenewContentWorker_Factory(apiClientCompatProvider, moovDataBaseProvider);
  }

  public static RenewContentWorker newInstance(Context context, WorkerParameters parameters,
      APIClientCompat apiClientCompat, MoovDataBase moovDataBase) {
    return new RenewContentWorker(context, parameters, apiClientCompat, moovDataBase);
  }
}
