/*
 * Supplies the PreferencesProvider binding. get resolves a Context, calls
 * providePreferencesProvider on the held ProviderModule, and checks that the result is not null.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.PreferencesProvider;

/**
 * The Context this binding receives is the ApplicationContext-qualified one. The binding is
 * unscoped, so every get builds through the module again.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProviderModule_ProvidePreferencesProviderFactory implements Factory<PreferencesProvider> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  private ProviderModule_ProvidePreferencesProviderFactory(ProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesProvider get() {
    return providePreferencesProvider(module, contextProvider.get());
  }

  public static ProviderModule_ProvidePreferencesProviderFactory create(ProviderModule module,
      Provider<Context> contextProvider) {
    return new ProviderModule_ProvidePreferencesProviderFactory(module, contextProvider);
  }

  public static PreferencesProvider providePreferencesProvider(ProviderModule instance,
      Context context) {
    // The static form does the same null-checked call for a caller that already has a module and a
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesProvider(context));
  }
}
