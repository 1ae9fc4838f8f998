/*
 * Produces UnBookmarkUseCase objects for Dagger from a MoovDataBase provider and a
 * WorkManagerProvider provider. create stores both providers. Each get call resolves them and
 * passes the values to newInstance, which runs the use case constructor.
 */
package hk.norrezo.domain.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UnBookmarkUseCase_Factory implements Factory<UnBookmarkUseCase> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private UnBookmarkUseCase_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UnBookmarkUseCase get() {
    // A new UnBookmarkUseCase is built on every call; this factory keeps no instance between
    // calls.
    return newInstance(databaseProvider.get(), workManagerProvider.get());
  }

  public static UnBookmarkUseCase_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new UnBookmarkUseCase_Factory(databaseProvider, workManagerProvider);
  }

  // Also callable directly, with the database first and the work-manager holder second, matching
  // the constructor.
  public static UnBookmarkUseCase newInstance(MoovDataBase database,
      WorkManagerProvider workManagerProvider) {
    return new UnBookmarkUseCase(database, workManagerProvider);
  }
}
