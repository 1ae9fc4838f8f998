/*
 * Supplies a PlayQueueRepository on demand by calling DatabaseModule.providePlayQueueRepository
 * with a MoovDataBase. The constructor and create() only store the module and the database
 * provider, so nothing is built until get() runs. Each get() asks the provider for the database
 * again and calls the module method again; this class keeps no cached result.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.PlayQueueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePlayQueueRepositoryFactory implements Factory<PlayQueueRepository> {
  private final DatabaseModule module;

  private final Provider<MoovDataBase> databaseProvider;

  public DatabaseModule_ProvidePlayQueueRepositoryFactory(DatabaseModule module,
      Provider<MoovDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayQueueRepository get() {
    return providePlayQueueRepository(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePlayQueueRepositoryFactory create(DatabaseModule module,
      Provider<MoovDataBase> databaseProvider) {
    return new DatabaseModule_ProvidePlayQueueRepositoryFactory(module, databaseProvider);
  }

  public static PlayQueueRepository providePlayQueueRepository(DatabaseModule instance,
      MoovDataBase database) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.providePlayQueueRepository(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
