/*
 * Builds MoveToDownloadWorker instances by combining per-run Context and WorkerParameters with a
 * MoovDataBase and WorkManagerProvider drawn from providers. The assisted-factory implementation
 * calls get; create is the only way to obtain this factory because the constructor is private, and
 * newInstance builds a worker from values already in hand.
 */
package com.ralvolin.moov.feature.download.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveToDownloadWorker_Factory {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private MoveToDownloadWorker_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public MoveToDownloadWorker get(Context context, WorkerParameters params) {
    // Providers are queried on every call, so each worker gets whatever instance their bindings
    // yield at that time; nothing is cached here.
    return newInstance(context, params, moovDataBaseProvider.get(), workManagerProvider.get());
  }

  public static MoveToDownloadWorker_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new MoveToDownloadWorker_Factory(moovDataBaseProvider, workManagerProvider);
  }

  public static MoveToDownloadWorker newInstance(Context context, WorkerParameters params,
      MoovDataBase moovDataBase, WorkManagerProvider workManagerProvider) {
    return new MoveToDownloadWorker(context, params, moovDataBase, workManagerProvider);
  }
}
