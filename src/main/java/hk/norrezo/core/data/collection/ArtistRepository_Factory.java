/*
 * Supplies ArtistRepository objects to Dagger from a database, a preferences repository and a
 * language manager. create stores the three providers through the private constructor. Every get
 * resolves them and forwards the results to newInstance, which calls the ArtistRepository
 * constructor with them in the same order.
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
public final class ArtistRepository_Factory implements Factory<ArtistRepository> {
  private final Provider<MoovDataBase> databaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private ArtistRepository_Factory(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    // The providers are stored without null checks, so a null provider fails only later, with a
    // NullPointerException, when get is called.
    this.databaseProvider = databaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ArtistRepository get() {
    // A fresh ArtistRepository is constructed on every call; nothing is cached in this factory.
    return newInstance(databaseProvider.get(), preferencesRepositoryProvider.get(), languageManagerProvider.get());
  }

  public static ArtistRepository_Factory create(Provider<MoovDataBase> databaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ArtistRepository_Factory(databaseProvider, preferencesRepositoryProvider, languageManagerProvider);
  }

  public static ArtistRepository newInstance(MoovDataBase database,
      PreferencesRepository preferencesRepository, LanguageManager languageManager) {
    return new ArtistRepository(database, preferencesRepository, languageManager);
  }
}
