/*
 * Supplies the SessionCookiesStore by asking NetworkModule.provideSessionCookiesStore to build it
 * from a SessionManager. This is the only dependency here that is not the API wrapper. The
 * SessionManager comes from its provider in get(), or is passed directly to the static proxy.
 */
package com.ralvolin.moov.dagger.module;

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
      NetworkModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Resolves the SessionManager provider on every call and hands the result to the module. No
   * store is kept here, so any sharing of one store depends on how the binding is scoped. A null
   * store throws NullPointerException.
   */
  @Override
  public SessionCookiesStore get() {
    return Preconditions.checkNotNull(
        module.provideSessionCookiesStore(sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSessionCookiesStoreFactory create(
      NetworkModule module, Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideSessionCookiesStoreFactory(module, sessionManagerProvider);
  }

  /**
   * Builds the store from a SessionManager already in hand, with the same null check as get().
   */
  public static SessionCookiesStore proxyProvideSessionCookiesStore(
      NetworkModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.provideSessionCookiesStore(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
