/*
 * Supplies the SharedPreferences qualified as RunConfig, built by
 * AppModule.INSTANCE.provideRunConfig from the application Context.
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
 * The RunConfig qualifier selects this binding among several SharedPreferences bindings. The
 * ApplicationContext qualifier picks which Context the provider yields.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.RunConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRunConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideRunConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is resolved on each call, and nothing is stored between calls.
    return provideRunConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideRunConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideRunConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideRunConfig(Context applicationContext) {
    // A null module result becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRunConfig(applicationContext));
  }
}
