/*
 * Supplies DownloadRepository objects to Dagger from the database alone: create wraps a database
 * provider, and get resolves it and builds a new repository on every call.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

/**
 * The empty scope and qualifier metadata mark an unscoped binding with an unqualified database
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private DownloadRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new DownloadRepository_Factory(databaseProvider);
  }

  public static DownloadRepository newInstance(MoovDataBase database) {
    return new DownloadRepository(database);
  }
}
