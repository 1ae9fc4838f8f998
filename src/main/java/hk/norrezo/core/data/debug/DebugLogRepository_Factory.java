/*
 * Supplies DebugLogRepository objects to Dagger: get() takes the current MoovDataBase from its
 * provider and hands it to newInstance, which can also be called directly when a database is
 * already at hand.
 */
package hk.norrezo.core.data.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugLogRepository_Factory implements Factory<DebugLogRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private DebugLogRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DebugLogRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static DebugLogRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new DebugLogRepository_Factory(databaseProvider);
  }

  /**
   * Performs only the constructor call, with no null check on the database argument.
   */
  public static DebugLogRepository newInstance(MoovDataBase database) {
    return new DebugLogRepository(database);
  }
}
