/*
 * Dagger factory that builds each ProfileHistoryRepository around the MoovDataBase its provider
 * returns when get() is called.
 */
package hk.norrezo.core.data.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * Despite the recorded Singleton scope, nothing here caches: calling get() twice constructs two
 * repositories. Sharing one instance relies on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileHistoryRepository_Factory implements Factory<ProfileHistoryRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private ProfileHistoryRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileHistoryRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static ProfileHistoryRepository_Factory create(
      Provider<MoovDataBase> databaseProvider) {
    return new ProfileHistoryRepository_Factory(databaseProvider);
  }

  public static ProfileHistoryRepository newInstance(MoovDataBase database) {
    return new ProfileHistoryRepository(database);
  }
}
