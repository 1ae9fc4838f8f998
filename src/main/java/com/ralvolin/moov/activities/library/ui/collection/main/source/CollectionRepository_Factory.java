/*
 * Builds CollectionRepository objects for Dagger from a MoovDataBase provider and a LanguageConfig
 * provider stored at construction. Each get() resolves both providers, database first, and passes
 * them to newInstance, which calls the repository constructor, so every call returns a new
 * repository. create() wraps the providers in a factory, and newInstance() is the direct path when
 * both dependencies are already at hand.
 */
package com.ralvolin.moov.activities.library.ui.collection.main.source;

import com.ralvolin.moov.base.utils.LanguageConfig;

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
public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  public CollectionRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.languageConfigProvider = languageConfigProvider;
  }

  @Override
  public CollectionRepository get() {
    // Nothing is cached here, so repeated calls rebuild the repository each time.
    return newInstance(moovDataBaseProvider.get(), languageConfigProvider.get());
  }

  public static CollectionRepository_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<LanguageConfig> languageConfigProvider) {
    return new CollectionRepository_Factory(moovDataBaseProvider, languageConfigProvider);
  }

  public static CollectionRepository newInstance(MoovDataBase moovDataBase,
      LanguageConfig languageConfig) {
    return new CollectionRepository(moovDataBase, languageConfig);
  }
}
