/*
 * Supplies PlayQueueRepository instances backed by MoovDataBase. The factory made by create keeps
 * the database provider. Each get pulls a database from it and passes it to newInstance, so a new
 * repository is built per call and none is kept here.
 */
package hk.norrezo.core.data.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * No scope or qualifier is recorded, so the plain MoovDataBase binding is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayQueueRepository_Factory implements Factory<PlayQueueRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private PlayQueueRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayQueueRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static PlayQueueRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new PlayQueueRepository_Factory(databaseProvider);
  }

  public static PlayQueueRepository newInstance(MoovDataBase database) {
    return new PlayQueueRepository(database);
  }
}
