/*
 * Supplies a SessionManagerProvider to Dagger by pulling a SessionManager from its provider and
 * passing it to provideSessionManager on the NetworkModule INSTANCE singleton, then rejecting a
 * null result.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

/**
 * The Singleton scope metadata lets the component cache the result; this class itself calls the
 * module method again on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSessionManagerFactory implements Factory<SessionManagerProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  private NetworkModule_ProvideSessionManagerFactory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionManagerProvider get() {
    // The SessionManager is fetched only when get runs, not when the factory is created.
    return provideSessionManager(sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideSessionManagerFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideSessionManagerFactory(sessionManagerProvider);
  }

  public static SessionManagerProvider provideSessionManager(SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSessionManager(sessionManager));
  }
}
