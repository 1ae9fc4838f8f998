/*
 * Creates SyncWorker instances by combining two values known only when work runs, the Context and
 * WorkerParameters, with three dependencies taken from providers. It does not implement Factory,
 * because its get needs those two arguments. The assisted factory implementation calls get once
 * for each worker. create builds the factory from providers, and newInstance constructs a worker
 * from values that are already resolved.
 */
package com.ralvolin.moov.job.cloudsync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ISessionProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncWorker_Factory {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ISessionProvider> sessionProvider;

  public SyncWorker_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<ISessionProvider> sessionProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  public SyncWorker get(Context context, WorkerParameters workerParams) {
    // All three providers are read on every call, so whether workers share the preferences
    // repository, sync manager or session provider depends on the providers' scoping.
    return newInstance(context, workerParams, preferencesRepositoryProvider.get(), syncManagerProvider.get(), sessionProvider.get());
  }

  public static SyncWorker_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<ISessionProvider> sessionProvider) {
    return new SyncWorker_Factory(preferencesRepositoryProvider, syncManagerProvider, sessionProvider);
  }

  public static SyncWorker newInstance(Context context, WorkerParameters workerParams,
      PreferencesRepository preferencesRepository, SyncManager syncManager,
      ISessionProvider sessionProvider) {
    // Context and worker parameters come first, then the three injected dependencies, in
    // SyncWorker's constructor order.
    return new SyncWorker(context, workerParams, preferencesRepository, syncManager, sessionProvider);
  }
}
