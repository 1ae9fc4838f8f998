/*
 * Backs the SharedPreferences binding from ConfigModule.getRunPlayerConfig. The constructor stores
 * the module and the Context provider, and get combines them through the static helper, which
 * requires a non-null result.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetRunPlayerConfigFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  public ConfigModule_GetRunPlayerConfigFactory(ConfigModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The provider is resolved before the module is called, so if the Context provider throws,
    // getRunPlayerConfig never runs.
    return getRunPlayerConfig(module, appContextProvider.get());
  }

  public static ConfigModule_GetRunPlayerConfigFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetRunPlayerConfigFactory(module, appContextProvider);
  }

  public static SharedPreferences getRunPlayerConfig(ConfigModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.getRunPlayerConfig(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
