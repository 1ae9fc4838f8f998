/*
 * Builds SyncProfileWorker instances. create stores providers for the database, the
 * WorkManagerProvider and the PreferencesRepository. get pulls one value from each and passes them
 * to newInstance, after the WorkManager-supplied Context and WorkerParameters. The constructor is
 * private, so create is the only way to get a factory.
 */
package com.ralvolin.moov.job.common;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncProfileWorker_Factory {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private SyncProfileWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SyncProfileWorker_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new SyncProfileWorker_Factory(moovDataBaseProvider, workManagerProvider, repositoryProvider);
  }

  public static SyncProfileWorker newInstance(Context context, WorkerParameters workerParams,
      MoovDataBase moovDataBase, WorkManagerProvider workManagerProvider,
      PreferencesRepository repository) {
    return new SyncProfileWorker(context, workerParams, moovDataBase, workManagerProvider, repository);
  }

  public SyncProfileWorker get(Context context, WorkerParameters workerParams) {
    // Providers are asked on every call, in constructor order. A new dependency must be added
    // here, in newInstance and in create together.
    return newInstance(context, workerParams, moovDataBaseProvider.get(), workManagerProvider.get(), repositoryProvider.get());
  }
}
