/*
 * Produces the INetworkManager binding. get takes the application Context from its provider,
 * passes it with the held ProviderModule to provideOfflineModeProvider, and returns the result
 * only if it is not null.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.INetworkManager;

/**
 * The qualifier metadata marks the Context dependency as the ApplicationContext-qualified one, so
 * the component wires the application context rather than some other Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProviderModule_ProvideOfflineModeProviderFactory implements Factory<INetworkManager> {
  private final ProviderModule module;

  private final Provider<Context> applicationContextProvider;

  private ProviderModule_ProvideOfflineModeProviderFactory(ProviderModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public INetworkManager get() {
    // The Context is resolved only when get runs, not when create stores the provider.
    return provideOfflineModeProvider(module, applicationContextProvider.get());
  }

  public static ProviderModule_ProvideOfflineModeProviderFactory create(ProviderModule module,
      Provider<Context> applicationContextProvider) {
    return new ProviderModule_ProvideOfflineModeProviderFactory(module, applicationContextProvider);
  }

  public static INetworkManager provideOfflineModeProvider(ProviderModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineModeProvider(applicationContext));
  }
}
