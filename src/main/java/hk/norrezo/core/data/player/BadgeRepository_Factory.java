/*
 * Supplies BadgeRepository instances from a MoovDataBase provider and a LanguageManager provider.
 * create stores the two providers. Each get asks both providers, the database first, and hands the
 * results to newInstance, which calls the constructor, so every call returns a new repository.
 */
package hk.norrezo.core.data.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.database.MoovDataBase;

/**
 * Both metadata annotations are empty: no scope applies, and neither dependency is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgeRepository_Factory implements Factory<BadgeRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private BadgeRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public BadgeRepository get() {
    return newInstance(moovDataBaseProvider.get(), languageManagerProvider.get());
  }

  public static BadgeRepository_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new BadgeRepository_Factory(moovDataBaseProvider, languageManagerProvider);
  }

  // Takes the database and the language manager directly, in the order the constructor expects.
  public static BadgeRepository newInstance(MoovDataBase moovDataBase,
      LanguageManager languageManager) {
    return new BadgeRepository(moovDataBase, languageManager);
  }
}
