/*
 * Exposes a SessionManager under the ISessionProvider interface by passing it through
 * NetworkModule's provideISessionProvider. The factory holds only the SessionManager provider and
 * uses no qualifiers, so it draws on the plain SessionManager binding. That same type is consumed
 * by the APIClientCompat and account-provider factories.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ISessionProvider;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class NetworkModule_ProvideISessionProviderFactory implements Factory<ISessionProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideISessionProviderFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ISessionProvider get() {
    // Each get() resolves the SessionManager again. The singleton scope noted in the metadata is
    // applied by the code that wraps this factory.
    return provideISessionProvider(sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideISessionProviderFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideISessionProviderFactory(sessionManagerProvider);
  }

  public static ISessionProvider provideISessionProvider(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideISessionProvider(sessionManager));
  }
}
