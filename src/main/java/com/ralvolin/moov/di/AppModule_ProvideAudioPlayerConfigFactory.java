/*
 * Supplies the SharedPreferences qualified as AudioPlayerConfig by resolving the application
 * Context on each get() and passing it to AppModule.INSTANCE.provideAudioPlayerConfig.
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
 * Injecting a SharedPreferences without the AudioPlayerConfig qualifier would not reach this
 * binding, because the type alone is shared with other preference bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.AudioPlayerConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAudioPlayerConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideAudioPlayerConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAudioPlayerConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideAudioPlayerConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideAudioPlayerConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideAudioPlayerConfig(Context applicationContext) {
    // checkNotNullFromProvides rejects a null result with NullPointerException. The static form
    // also lets callers skip building a factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioPlayerConfig(applicationContext));
  }
}
