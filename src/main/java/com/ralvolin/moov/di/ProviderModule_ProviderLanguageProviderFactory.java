/*
 * Wraps the LanguageConfig binding as an ILanguageProvider by passing it to the held
 * ProviderModule's providerLanguageProvider. The LanguageConfig comes from
 * AppModule_ProvideLanguageConfigFactory, so this binding depends on the application Context
 * through that factory. The ILanguageProvider is unscoped, so each get() builds it from whatever
 * LanguageConfig the provider returns at that moment.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.base.utils.LanguageConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ILanguageProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProviderModule_ProviderLanguageProviderFactory implements Factory<ILanguageProvider> {
  private final ProviderModule module;

  private final Provider<LanguageConfig> languageConfigProvider;

  public ProviderModule_ProviderLanguageProviderFactory(ProviderModule module,
      Provider<LanguageConfig> languageConfigProvider) {
    this.module = module;
    this.languageConfigProvider = languageConfigProvider;
  }

  @Override
  public ILanguageProvider get() {
    return providerLanguageProvider(module, languageConfigProvider.get());
  }

  public static ProviderModule_ProviderLanguageProviderFactory create(ProviderModule module,
      Provider<LanguageConfig> languageConfigProvider) {
    return new ProviderModule_ProviderLanguageProviderFactory(module, languageConfigProvider);
  }

  public static ILanguageProvider providerLanguageProvider(ProviderModule instance,
      LanguageConfig languageConfig) {
    // If the module returns a null ILanguageProvider, this check throws an exception.
    return Preconditions.checkNotNullFromProvides(instance.providerLanguageProvider(languageConfig));
  }
}
