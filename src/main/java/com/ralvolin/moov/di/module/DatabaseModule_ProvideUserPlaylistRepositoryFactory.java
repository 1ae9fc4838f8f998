/*
 * Supplies a UserPlaylistRepository by handing a MoovDataBase from the stored provider to
 * DatabaseModule.provideUserPlaylistRepository. The constructor and create() only store
 * references. Each get() takes a fresh value from the provider and calls the module again.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.UserPlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserPlaylistRepositoryFactory implements Factory<UserPlaylistRepository> {
  private final DatabaseModule module;

  private final Provider<MoovDataBase> databaseProvider;

  public DatabaseModule_ProvideUserPlaylistRepositoryFactory(DatabaseModule module,
      Provider<MoovDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPlaylistRepository get() {
    return provideUserPlaylistRepository(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserPlaylistRepositoryFactory create(DatabaseModule module,
      Provider<MoovDataBase> databaseProvider) {
    return new DatabaseModule_ProvideUserPlaylistRepositoryFactory(module, databaseProvider);
  }

  public static UserPlaylistRepository provideUserPlaylistRepository(DatabaseModule instance,
      MoovDataBase database) {
    // Throws NullPointerException with this message when the module returns null, so a non-null
    // repository is guaranteed to callers of get().
    return Preconditions.checkNotNull(instance.provideUserPlaylistRepository(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
