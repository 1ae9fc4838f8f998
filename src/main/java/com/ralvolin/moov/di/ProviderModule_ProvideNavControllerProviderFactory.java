/*
 * Supplies a NavControllerProvider by calling provideNavControllerProvider on the held
 * ProviderModule. That module method takes no arguments, so the factory stores only the module and
 * no providers.
 */
package com.ralvolin.moov.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderModule_ProvideNavControllerProviderFactory implements Factory<NavControllerProvider> {
  private final ProviderModule module;

  private ProviderModule_ProvideNavControllerProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public NavControllerProvider get() {
    // The binding has no scope, so every call goes back to the module.
    return provideNavControllerProvider(module);
  }

  public static ProviderModule_ProvideNavControllerProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvideNavControllerProviderFactory(module);
  }

  public static NavControllerProvider provideNavControllerProvider(ProviderModule instance) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNavControllerProvider());
  }
}
