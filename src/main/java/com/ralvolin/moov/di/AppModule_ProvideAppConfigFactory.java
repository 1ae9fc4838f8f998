/*
 * Supplies the SharedPreferences bound under the AppConfig qualifier, obtained from
 * AppModule.INSTANCE.provideAppConfig with the application Context.
 */
package com.ralvolin.moov.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Several factories here return SharedPreferences. The AppConfig qualifier keeps this binding
 * apart from the AudioPlayerConfig, LogConfig, RatingConfig, RunConfig and TherapyConfig ones.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.AppConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideAppConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideAppConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideAppConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideAppConfig(Context applicationContext) {
    // A null SharedPreferences from the module becomes a NullPointerException here rather than a
    // later failure at the first read.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppConfig(applicationContext));
  }
}
