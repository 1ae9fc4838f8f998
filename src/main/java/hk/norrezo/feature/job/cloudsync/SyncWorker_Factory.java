/*
 * Builds SyncWorker instances by combining the runtime Context and WorkerParameters with a
 * PreferencesRepository, a SyncManager and a SessionManagerProvider taken from providers. create
 * stores the three providers once. get pulls a value from each provider on every call and hands
 * everything to newInstance, which calls the SyncWorker constructor directly.
 */
package hk.norrezo.feature.job.cloudsync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncWorker_Factory {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // Private, so instances are made only through create.
  private SyncWorker_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static SyncWorker_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new SyncWorker_Factory(preferencesRepositoryProvider, syncManagerProvider, sessionManagerProvider);
  }

  public static SyncWorker newInstance(Context context, WorkerParameters params,
      PreferencesRepository preferencesRepository, SyncManager syncManager,
      SessionManagerProvider sessionManagerProvider) {
    // The argument order must match the SyncWorker constructor: context and params first, then the
    // three dependencies.
    return new SyncWorker(context, params, preferencesRepository, syncManager, sessionManagerProvider);
  }

  public SyncWorker get(Context context, WorkerParameters params) {
    // The providers are queried on each call rather than at construction, so each provider's own
    // scoping decides whether separate workers share one repository, manager or session provider.
    return newInstance(context, params, preferencesRepositoryProvider.get(), syncManagerProvider.get(), sessionManagerProvider.get());
  }
}
