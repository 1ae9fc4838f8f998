/*
 * Builds RemoveFromCollectionUseCase objects for Dagger from three providers: the MoovDataBase
 * database, a SyncManager, and a WorkManagerProvider. The graph gets the factory through create,
 * because the constructor is private. Each get then resolves all three providers and passes the
 * values to newInstance, which calls the use case constructor.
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
public final class RemoveFromCollectionUseCase_Factory implements Factory<RemoveFromCollectionUseCase> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Holds a provider whose value is itself a WorkManagerProvider object, not a work manager.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private RemoveFromCollectionUseCase_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RemoveFromCollectionUseCase get() {
    // The providers are resolved in argument order on every call, and a new use case is built each
    // time.
    return newInstance(moovDataBaseProvider.get(), syncManagerProvider.get(), workManagerProvider.get());
  }

  public static RemoveFromCollectionUseCase_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider, Provider<SyncManager> syncManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new RemoveFromCollectionUseCase_Factory(moovDataBaseProvider, syncManagerProvider, workManagerProvider);
  }

  // Parameter order must match the use case constructor, because newInstance passes the values
  // through by position.
  public static RemoveFromCollectionUseCase newInstance(MoovDataBase moovDataBase,
      SyncManager syncManager, WorkManagerProvider workManagerProvider) {
    return new RemoveFromCollectionUseCase(moovDataBase, syncManager, workManagerProvider);
  }
}
