/*
 * Supplies ContentCacheRepository instances from a MoovDataBase provider: create stores the
 * provider, and get reads it and passes the database to newInstance, which calls the constructor.
 */
package hk.norrezo.core.data.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * The binding is recorded as Singleton-scoped, yet get itself constructs a new repository on every
 * call; this class holds no instance between calls.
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
public final class ContentCacheRepository_Factory implements Factory<ContentCacheRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private ContentCacheRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentCacheRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static ContentCacheRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new ContentCacheRepository_Factory(databaseProvider);
  }

  public static ContentCacheRepository newInstance(MoovDataBase database) {
    return new ContentCacheRepository(database);
  }
}
