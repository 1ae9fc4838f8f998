/*
 * Supplies a ProfileRepository by passing a LanguageConfig and a MoovDataBase to
 * DatabaseModule.provideProfileRepository. The constructor and create() only keep the module and
 * the two providers. Each get() asks both providers again and calls the module method again, with
 * no caching here. The static provideProfileRepository also lets a caller pass ready values
 * directly and still get the null check.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.database.MoovDataBase;
import com.ralvolin.moov.database.repo.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DatabaseModule module;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<MoovDataBase> databaseProvider;

  public DatabaseModule_ProvideProfileRepositoryFactory(DatabaseModule module,
      Provider<LanguageConfig> languageConfigProvider, Provider<MoovDataBase> databaseProvider) {
    this.module = module;
    this.languageConfigProvider = languageConfigProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the LanguageConfig provider is always queried
    // before the database provider; swapping the parameters would change that order.
    return provideProfileRepository(module, languageConfigProvider.get(), databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileRepositoryFactory create(DatabaseModule module,
      Provider<LanguageConfig> languageConfigProvider, Provider<MoovDataBase> databaseProvider) {
    return new DatabaseModule_ProvideProfileRepositoryFactory(module, languageConfigProvider, databaseProvider);
  }

  public static ProfileRepository provideProfileRepository(DatabaseModule instance,
      LanguageConfig languageConfig, MoovDataBase database) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideProfileRepository(languageConfig, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
