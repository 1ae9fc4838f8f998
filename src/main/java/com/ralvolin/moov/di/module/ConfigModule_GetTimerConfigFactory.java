/*
 * Wraps ConfigModule.getTimerConfig as a Factory of SharedPreferences. The get method resolves the
 * Context and delegates. The static helper lets callers invoke the module method directly with the
 * same null check.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetTimerConfigFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  public ConfigModule_GetTimerConfigFactory(ConfigModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getTimerConfig(module, appContextProvider.get());
  }

  public static ConfigModule_GetTimerConfigFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetTimerConfigFactory(module, appContextProvider);
  }

  public static SharedPreferences getTimerConfig(ConfigModule instance, Context appContext) {
    // The message names the rule that was broken: a provider method not marked nullable returned
    // null.
    return Preconditions.checkNotNull(instance.getTimerConfig(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
