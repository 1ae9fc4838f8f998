/*
 * Supplies the SharedPreferences that ConfigModule.getAudioConfig returns. It resolves the
 * application Context from its provider and delegates to the module. This class keeps no cached
 * value, so every get call runs that module method again.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetAudioConfigFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  public ConfigModule_GetAudioConfigFactory(ConfigModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getAudioConfig(module, appContextProvider.get());
  }

  public static ConfigModule_GetAudioConfigFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetAudioConfigFactory(module, appContextProvider);
  }

  public static SharedPreferences getAudioConfig(ConfigModule instance, Context appContext) {
    // A null from the module method raises NullPointerException with this message instead of being
    // handed to a consumer.
    return Preconditions.checkNotNull(instance.getAudioConfig(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
