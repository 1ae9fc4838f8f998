/*
 * Supplies an ISessionProvider by passing the SessionManager from its provider to
 * NetworkModule.provideISessionProvider. get reads the provider on each call. The static create
 * and provideISessionProvider methods allow building the factory or calling the module method
 * directly, and both share the same null check.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideISessionProviderFactory
    implements Factory<ISessionProvider> {
  private final NetworkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideISessionProviderFactory(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ISessionProvider get() {
    return provideISessionProvider(module, sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideISessionProviderFactory create(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideISessionProviderFactory(module, sessionManagerProvider);
  }

  public static ISessionProvider provideISessionProvider(
      NetworkModule module, SessionManager sessionManager) {
    // A null from the module is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideISessionProvider(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
