/*
 * Supplies AlbumRepository objects to Dagger from three dependencies: the database, the
 * preferences repository and the language manager. The graph calls create once with three
 * providers, which the private constructor stores. Each get then resolves all three and passes
 * them to newInstance in that same order. newInstance can also be called directly to build a
 * repository from objects already in hand.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlbumRepository_Factory implements Factory<AlbumRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private AlbumRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AlbumRepository get() {
    // Java evaluates these arguments left to right, so the database provider runs first; if any
    // provider throws, the later ones are not called and no repository is built.
    return newInstance(databaseProvider.get(), preferencesRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static AlbumRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AlbumRepository_Factory(databaseProvider, preferencesRepositoryProvider, languageManagerProvider);
  }

  public static AlbumRepository newInstance(MoovDataBase database,
      PreferencesRepository preferencesRepository, LanguageManager languageManager) {
    return new AlbumRepository(database, preferencesRepository, languageManager);
  }
}
