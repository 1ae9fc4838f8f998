/*
 * Supplies the SharedPreferences qualified as LogConfig, returning whatever
 * AppModule.INSTANCE.provideLogConfig builds from the application Context.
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
 * The LogConfig qualifier, paired with ApplicationContext for the input, separates this
 * SharedPreferences binding from the other configuration preferences of the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.LogConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLogConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideLogConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLogConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideLogConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideLogConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideLogConfig(Context applicationContext) {
    // Throws NullPointerException on a null module result. Callers with a Context in hand can call
    // this without a factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogConfig(applicationContext));
  }
}
