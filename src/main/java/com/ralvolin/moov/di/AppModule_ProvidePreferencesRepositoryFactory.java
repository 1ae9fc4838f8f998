/*
 * Supplies the PreferencesRepository by handing the application Context, resolved on each get(),
 * to AppModule.INSTANCE.providePreferencesRepository.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

/**
 * Only the Context is qualified. The repository itself is bound by type alone, and the Singleton
 * entry is metadata that this class does not enforce.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> applicationContextProvider;

  // The constructor is private, so create() is the only entry point for building this factory.
  private AppModule_ProvidePreferencesRepositoryFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(applicationContextProvider.get());
  }

  public static AppModule_ProvidePreferencesRepositoryFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvidePreferencesRepositoryFactory(applicationContextProvider);
  }

  public static PreferencesRepository providePreferencesRepository(Context applicationContext) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesRepository(applicationContext));
  }
}
