/*
 * Exposes a SharedPreferences bound under the AudioConfig qualifier, which AppModule builds from
 * the application Context. get() resolves the Context and forwards it to the static
 * provideAudioConfig. Other generated code can also call that static method directly, without a
 * factory instance.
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
 * The Singleton scope here is only metadata. This factory builds a new result on every get(), and
 * any caching is left to whatever wraps it.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"hk.norrezo.core.model.AudioConfig", "dagger.hilt.android.qualifiers.ApplicationContext"})
public final class AppModule_ProvideAudioConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideAudioConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAudioConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideAudioConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideAudioConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideAudioConfig(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioConfig(applicationContext));
  }
}
