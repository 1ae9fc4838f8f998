/*
 * Yields the RemoteConfigProvider binding from a ProviderModule instance. It has no injected
 * inputs, so the factory keeps only the module and needs no Provider. The metadata marks it
 * unscoped, so each get() asks the module again, and the precondition check turns a null result
 * into an exception.
 */
package com.ralvolin.moov.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.RemoteConfigProvider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProviderModule_ProvideRemoteConfigProviderFactory implements Factory<RemoteConfigProvider> {
  private final ProviderModule module;

  public ProviderModule_ProvideRemoteConfigProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigProvider get() {
    return provideRemoteConfigProvider(module);
  }

  public static ProviderModule_ProvideRemoteConfigProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvideRemoteConfigProviderFactory(module);
  }

  public static RemoteConfigProvider provideRemoteConfigProvider(ProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigProvider());
  }
}
