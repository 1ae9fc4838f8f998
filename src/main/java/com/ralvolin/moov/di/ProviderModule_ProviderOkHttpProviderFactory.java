/*
 * Exposes an IOkHttpProvider that the held ProviderModule builds from the APIClientCompat binding.
 * That binding is supplied as a singleton by NetworkModule_ProvideAPIClientCompatFactory. This
 * factory itself is unscoped, so each get() asks the module for an IOkHttpProvider again, while
 * the APIClientCompat underneath is Singleton-scoped.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IOkHttpProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProviderModule_ProviderOkHttpProviderFactory implements Factory<IOkHttpProvider> {
  private final ProviderModule module;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  public ProviderModule_ProviderOkHttpProviderFactory(ProviderModule module,
      Provider<APIClientCompat> apiClientCompatProvider) {
    this.module = module;
    this.apiClientCompatProvider = apiClientCompatProvider;
  }

  @Override
  public IOkHttpProvider get() {
    return providerOkHttpProvider(module, apiClientCompatProvider.get());
  }

  public static ProviderModule_ProviderOkHttpProviderFactory create(ProviderModule module,
      Provider<APIClientCompat> apiClientCompatProvider) {
    return new ProviderModule_ProviderOkHttpProviderFactory(module, apiClientCompatProvider);
  }

  public static IOkHttpProvider providerOkHttpProvider(ProviderModule instance,
      APIClientCompat apiClientCompat) {
    // The module instance must be non-null for this call. If the module returns a null
    // IOkHttpProvider, the check rejects it instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpProvider(apiClientCompat));
  }
}
