/*
 * Builds a CustomCookieJar from a SessionManager. get reads the session manager provider and
 * passes the value to provideCustomCookieJar on the NetworkModule.INSTANCE object, rejecting a
 * null result. The empty scope metadata records no scope and nothing is cached, so each get call
 * yields whatever the module returns for that call.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.session.CustomCookieJar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCustomCookieJarFactory implements Factory<CustomCookieJar> {
  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideCustomCookieJarFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CustomCookieJar get() {
    return provideCustomCookieJar(sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideCustomCookieJarFactory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider so it fits the field type.
    return new NetworkModule_ProvideCustomCookieJarFactory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static NetworkModule_ProvideCustomCookieJarFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideCustomCookieJarFactory(sessionManagerProvider);
  }

  public static CustomCookieJar provideCustomCookieJar(SessionManager sessionManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomCookieJar(sessionManager));
  }
}
