/*
 * Creates RemoveFromUserPlaylistUseCase objects for Dagger. It needs the same three dependencies
 * as the collection-removal factory: the database, a SyncManager, and a WorkManagerProvider. The
 * static create method wraps the providers. get resolves each provider once per call and forwards
 * the results to newInstance, which constructs the use case.
 */
package hk.norrezo.domain.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.feature.sync.SyncManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RemoveFromUserPlaylistUseCase_Factory implements Factory<RemoveFromUserPlaylistUseCase> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Its value is a WorkManagerProvider instance, so this is a provider of a provider type.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private RemoveFromUserPlaylistUseCase_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemoveFromUserPlaylistUseCase get() {
    // No result is stored here, so each call produces a separate use case built from freshly
    // resolved dependencies.
    return newInstance(databaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static RemoveFromUserPlaylistUseCase_Factory create(
      Provider<MoovDataBase> databaseProvider, Provider<SyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new RemoveFromUserPlaylistUseCase_Factory(databaseProvider, syncManagerProvider, workManagerProvider);
  }

  // Usable without Dagger; the database, sync manager and work-manager holder reach the
  // constructor in this order.
  public static RemoveFromUserPlaylistUseCase newInstance(MoovDataBase database,
      SyncManager syncManager, WorkManagerProvider workManagerProvider) {
    return new RemoveFromUserPlaylistUseCase(database, syncManager, workManagerProvider);
  }
}
