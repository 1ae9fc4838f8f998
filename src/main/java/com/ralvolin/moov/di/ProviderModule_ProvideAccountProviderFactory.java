/*
 * Adapts a SessionManager into an IAccountProvider through a ProviderModule instance. The other
 * modules here are reached through INSTANCE, but ProviderModule is passed in and held. The caller
 * of create must therefore supply the module instance as well as the SessionManager provider.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IAccountProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProviderModule_ProvideAccountProviderFactory implements Factory<IAccountProvider> {
  private final ProviderModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProviderModule_ProvideAccountProviderFactory(ProviderModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public IAccountProvider get() {
    return provideAccountProvider(module, sessionManagerProvider.get());
  }

  public static ProviderModule_ProvideAccountProviderFactory create(ProviderModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProviderModule_ProvideAccountProviderFactory(module, sessionManagerProvider);
  }

  public static IAccountProvider provideAccountProvider(ProviderModule instance,
      SessionManager sessionManager) {
    // provideAccountProvider is an instance method on the supplied module, so calling it with a
    // null module throws a NullPointerException. A null result from the module is rejected by the
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountProvider(sessionManager));
  }
}
