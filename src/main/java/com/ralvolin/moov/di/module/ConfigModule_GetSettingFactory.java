/*
 * Provides the SharedPreferences from ConfigModule.getSetting. It fetches the application Context
 * from its provider on each get and checks the module's result for null.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetSettingFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Both references are stored as given and neither is checked here, so a null one surfaces only
   * on the first get.
   */
  public ConfigModule_GetSettingFactory(ConfigModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getSetting(module, appContextProvider.get());
  }

  public static ConfigModule_GetSettingFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetSettingFactory(module, appContextProvider);
  }

  public static SharedPreferences getSetting(ConfigModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.getSetting(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
