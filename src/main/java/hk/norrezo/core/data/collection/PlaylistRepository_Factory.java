/*
 * Supplies PlaylistRepository objects to Dagger from the database, the preferences repository and
 * the language manager. create wraps three providers in a factory. get resolves them on each call,
 * and newInstance constructs the repository with them in that order.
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
public final class PlaylistRepository_Factory implements Factory<PlaylistRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * Reachable only through create; the providers are kept as given, with no check against null.
   */
  private PlaylistRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Evaluated left to right: database, preferences, language manager. A failure in any provider
    // stops construction before the later ones run.
    return newInstance(databaseProvider.get(), preferencesRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static PlaylistRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new PlaylistRepository_Factory(databaseProvider, preferencesRepositoryProvider, languageManagerProvider);
  }

  /**
   * Static entry that skips the providers, for when the three dependencies are already in hand.
   */
  public static PlaylistRepository newInstance(MoovDataBase database,
      PreferencesRepository preferencesRepository, LanguageManager languageManager) {
    return new PlaylistRepository(database, preferencesRepository, languageManager);
  }
}
