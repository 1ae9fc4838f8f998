/*
 * Supplies ProfileCacheRepository instances from a MoovDataBase provider: create stores the
 * provider, and get reads a database from it and passes it to newInstance, which calls the
 * constructor.
 */
package hk.norrezo.core.data.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * The scope metadata records Singleton, but get constructs a new repository each time it runs;
 * this class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileCacheRepository_Factory implements Factory<ProfileCacheRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private ProfileCacheRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileCacheRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static ProfileCacheRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new ProfileCacheRepository_Factory(databaseProvider);
  }

  public static ProfileCacheRepository newInstance(MoovDataBase database) {
    return new ProfileCacheRepository(database);
  }
}
