/*
 * Dagger factory for UserPlaylistRepository, whose only dependency is the database; get() reads
 * the provider and passes the value through newInstance() to the constructor.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPlaylistRepository_Factory implements Factory<UserPlaylistRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private UserPlaylistRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPlaylistRepository get() {
    // Reads the provider on every call, so whether the same database object is reused depends on
    // how that provider is bound.
    return newInstance(databaseProvider.get());
  }

  public static UserPlaylistRepository_Factory create(
      Provider<MoovDataBase> databaseProvider) {
    return new UserPlaylistRepository_Factory(databaseProvider);
  }

  public static UserPlaylistRepository newInstance(MoovDataBase database) {
    return new UserPlaylistRepository(database);
  }
}
