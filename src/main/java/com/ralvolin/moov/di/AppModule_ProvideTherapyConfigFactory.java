/*
 * Supplies the SharedPreferences qualified as TherapyConfig, created by
 * AppModule.INSTANCE.provideTherapyConfig from the application Context resolved on each get().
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
 * Callers must use the TherapyConfig qualifier to receive this SharedPreferences rather than
 * another config's. The Singleton scope is recorded here but not applied by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.TherapyConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTherapyConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideTherapyConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideTherapyConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideTherapyConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideTherapyConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideTherapyConfig(Context applicationContext) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTherapyConfig(applicationContext));
  }
}
