/*
 * Supplies the singleton APIClientCompat by resolving the application Context and a SessionManager
 * and passing both to NetworkModule. APIClientCompat is an input to the UnMapDeviceAPI and OkHttp
 * provider factories, so a failure here also fails those bindings. The constructor only stores the
 * providers, and they are resolved lazily inside get().
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class NetworkModule_ProvideAPIClientCompatFactory implements Factory<APIClientCompat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvideAPIClientCompatFactory(Provider<Context> applicationContextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public APIClientCompat get() {
    // The Context provider is called before the SessionManager provider. If the Context provider
    // throws, SessionManager is never resolved.
    return provideAPIClientCompat(applicationContextProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideAPIClientCompatFactory create(
      Provider<Context> applicationContextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideAPIClientCompatFactory(applicationContextProvider, sessionManagerProvider);
  }

  public static APIClientCompat provideAPIClientCompat(Context applicationContext,
      SessionManager sessionManager) {
    // If NetworkModule returns null, this check throws an exception before the value can reach any
    // dependent binding.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAPIClientCompat(applicationContext, sessionManager));
  }
}
