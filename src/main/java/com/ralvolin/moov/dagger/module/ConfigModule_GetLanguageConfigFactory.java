/*
 * Wraps ConfigModule.getLanguageConfig as a Factory. get takes an App from its provider and passes
 * it to the module, while the static proxy takes the App directly. Both reject a null result with
 * a NullPointerException.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.common.utils.LanguageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_GetLanguageConfigFactory implements Factory<LanguageConfig> {
    private final ConfigModule module;
    private final Provider<App> appProvider;

    public ConfigModule_GetLanguageConfigFactory(ConfigModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public LanguageConfig get() {
        // This factory caches nothing; each get builds a new LanguageConfig from the application
        // context.
        return Preconditions.checkNotNull(module.getLanguageConfig(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfigModule_GetLanguageConfigFactory create(ConfigModule module, Provider<App> appProvider) {
        return new ConfigModule_GetLanguageConfigFactory(module, appProvider);
    }

    public static LanguageConfig proxyGetLanguageConfig(ConfigModule instance, App app) {
        return Preconditions.checkNotNull(instance.getLanguageConfig(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
