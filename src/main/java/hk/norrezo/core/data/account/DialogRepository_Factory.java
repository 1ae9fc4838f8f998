/*
 * Supplies DialogRepository objects to Dagger, each built around a MoovDataBase taken from the
 * stored provider. The empty qualifier and scope metadata mean the database dependency is
 * unqualified and the binding is unscoped.
 */
package hk.norrezo.core.data.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogRepository_Factory implements Factory<DialogRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private DialogRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DialogRepository get() {
    // Each call constructs a new repository; whether the database is shared between them depends
    // on the provider.
    return newInstance(databaseProvider.get());
  }

  public static DialogRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new DialogRepository_Factory(databaseProvider);
  }

  public static DialogRepository newInstance(MoovDataBase database) {
    return new DialogRepository(database);
  }
}
