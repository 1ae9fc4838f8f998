/*
 * Supplies AutoDownloadRepository objects to Dagger, each taking only the database from the stored
 * provider; create builds the factory and get constructs a new repository on every call.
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
public final class AutoDownloadRepository_Factory implements Factory<AutoDownloadRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private AutoDownloadRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoDownloadRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static AutoDownloadRepository_Factory create(
      Provider<MoovDataBase> databaseProvider) {
    return new AutoDownloadRepository_Factory(databaseProvider);
  }

  /**
   * Being static, it lets callers holding a MoovDataBase build the repository without going
   * through a provider.
   */
  public static AutoDownloadRepository newInstance(MoovDataBase database) {
    return new AutoDownloadRepository(database);
  }
}
