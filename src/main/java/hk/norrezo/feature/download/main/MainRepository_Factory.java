/*
 * Builds MainRepository for Dagger from a provider of MoovDataBase. The constructor stores the
 * provider; get asks it for the database at call time and passes it to newInstance, which calls
 * the repository constructor.
 */
package hk.norrezo.feature.download.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  public MainRepository_Factory(Provider<MoovDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainRepository get() {
    // Constructs a new MainRepository on every call; which database object it receives depends on
    // how the provider is bound.
    return newInstance(databaseProvider.get());
  }

  public static MainRepository_Factory create(Provider<MoovDataBase> databaseProvider) {
    return new MainRepository_Factory(databaseProvider);
  }

  // Lets a caller that already holds a database build the repository without a provider.
  public static MainRepository newInstance(MoovDataBase database) {
    return new MainRepository(database);
  }
}
