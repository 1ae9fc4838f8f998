/*
 * Turns ConfigModule.getChartWidgetConfig into a Provider of SharedPreferences. The get method
 * reads the Context from appContextProvider and passes it, with the held module, to the static
 * helper. The helper calls the module and rejects a null result.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetChartWidgetConfigFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  public ConfigModule_GetChartWidgetConfigFactory(ConfigModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getChartWidgetConfig(module, appContextProvider.get());
  }

  /**
   * create only forwards to the constructor, so both forms yield an equivalent factory.
   */
  public static ConfigModule_GetChartWidgetConfigFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetChartWidgetConfigFactory(module, appContextProvider);
  }

  public static SharedPreferences getChartWidgetConfig(ConfigModule instance, Context appContext) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.getChartWidgetConfig(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
