/*
 * Produces a LanguageConfig rather than SharedPreferences, obtained from
 * ConfigModule.getLanguageConfig with the Context that its provider supplies at each get.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetLanguageConfigFactory implements Factory<LanguageConfig> {
  private final ConfigModule module;

  private final Provider<Context> appContextProvider;

  public ConfigModule_GetLanguageConfigFactory(ConfigModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LanguageConfig get() {
    // Each call invokes the module method again, so any reuse of a single LanguageConfig must come
    // from scoping outside this class.
    return getLanguageConfig(module, appContextProvider.get());
  }

  public static ConfigModule_GetLanguageConfigFactory create(ConfigModule module,
      Provider<Context> appContextProvider) {
    return new ConfigModule_GetLanguageConfigFactory(module, appContextProvider);
  }

  /**
   * A null LanguageConfig from the module is rejected with a NullPointerException carrying this
   * message.
   */
  public static LanguageConfig getLanguageConfig(ConfigModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.getLanguageConfig(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
