/*
 * Dagger factory that returns NetworkModule.provideDomainConfig() on each get() and throws if the
 * module returns null. The static proxy calls the same method without that check, and create()
 * wraps a module instance.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.core.network.DomainConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDomainConfigFactory implements Factory<DomainConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvideDomainConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DomainConfig get() {
    // The module method runs again on every call, so any caching depends on the module or the
    // component, not on this factory.
    return Preconditions.checkNotNull(
        module.provideDomainConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DomainConfig> create(NetworkModule module) {
    return new NetworkModule_ProvideDomainConfigFactory(module);
  }

  /** Proxies {@link NetworkModule#provideDomainConfig()}. */
  public static DomainConfig proxyProvideDomainConfig(NetworkModule instance) {
    return instance.provideDomainConfig();
  }
}
