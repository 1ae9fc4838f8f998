/*
 * Supplies the SharedPreferences bound under the SyncConfig qualifier by handing the application
 * Context from its provider to AppModule.INSTANCE.provideSyncConfig. The scope metadata names
 * Singleton, but get itself keeps no instance and calls the module every time.
 */
package com.ralvolin.moov.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list records two things: the result is the SyncConfig-qualified preferences, and
 * the Context it takes is the application context rather than an activity context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.SyncConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideSyncConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideSyncConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSyncConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideSyncConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideSyncConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideSyncConfig(Context applicationContext) {
    // A null result from the module method makes checkNotNullFromProvides throw, so consumers
    // never receive null preferences.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncConfig(applicationContext));
  }
}
