/*
 * Provides the LanguageConfig binding by resolving the application Context and passing it to
 * AppModule's provideLanguageConfig. Generated component code can either keep a factory made by
 * create or call the static provideLanguageConfig directly. Both paths end in the same null check.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AppModule_ProvideLanguageConfigFactory implements Factory<LanguageConfig> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideLanguageConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LanguageConfig get() {
    return provideLanguageConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideLanguageConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideLanguageConfigFactory(applicationContextProvider);
  }

  public static LanguageConfig provideLanguageConfig(Context applicationContext) {
    // If the module returns a null LanguageConfig, this check throws an exception, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageConfig(applicationContext));
  }
}
