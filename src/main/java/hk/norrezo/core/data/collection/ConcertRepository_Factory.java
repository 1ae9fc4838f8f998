/*
 * Supplies ConcertRepository objects to Dagger from the database, the preferences repository and
 * the language manager. The graph builds one factory through create. Each later get resolves all
 * three providers and constructs a new ConcertRepository through newInstance, so two calls yield
 * two distinct repositories.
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
public final class ConcertRepository_Factory implements Factory<ConcertRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores the providers without
   * resolving them, which defers building the dependencies until get.
   */
  private ConcertRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ConcertRepository get() {
    return newInstance(databaseProvider.get(), preferencesRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static ConcertRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ConcertRepository_Factory(databaseProvider, preferencesRepositoryProvider, languageManagerProvider);
  }

  /**
   * Also callable directly with ready-made objects, bypassing the providers entirely.
   */
  public static ConcertRepository newInstance(MoovDataBase database,
      PreferencesRepository preferencesRepository, LanguageManager languageManager) {
    return new ConcertRepository(database, preferencesRepository, languageManager);
  }
}
