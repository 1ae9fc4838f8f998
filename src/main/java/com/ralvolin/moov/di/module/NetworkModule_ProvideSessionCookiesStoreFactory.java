/*
 * Supplies a SessionCookiesStore by passing the SessionManager read from its provider to
 * NetworkModule.provideSessionCookiesStore. The provider is read on every get call, so each call
 * yields whatever the module builds from the SessionManager the provider returns at that moment;
 * no instance is kept here. The static methods allow making the factory or calling the module
 * directly.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.core.network.SessionCookiesStore;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSessionCookiesStoreFactory
    implements Factory<SessionCookiesStore> {
  private final NetworkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideSessionCookiesStoreFactory(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionCookiesStore get() {
    return provideSessionCookiesStore(module, sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideSessionCookiesStoreFactory create(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideSessionCookiesStoreFactory(module, sessionManagerProvider);
  }

  public static SessionCookiesStore provideSessionCookiesStore(
      NetworkModule module, SessionManager sessionManager) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSessionCookiesStore(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
