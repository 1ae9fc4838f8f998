/*
 * Supplies an APIClientCompat built by NetworkModule.provideAPIClientCompat from a Context, a
 * SessionManager and a tablet flag. Each of these is read from its provider on every get call. The
 * static create and provideAPIClientCompat methods let callers make the factory or run the module
 * method directly, and both paths end in the same null check.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPIClientCompatFactory implements Factory<APIClientCompat> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The boxed value is unboxed into the boolean parameter of provideAPIClientCompat, so a null
   * from this provider throws NullPointerException in get.
   */
  private final Provider<Boolean> isTabletProvider;

  public NetworkModule_ProvideAPIClientCompatFactory(
      NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public APIClientCompat get() {
    return provideAPIClientCompat(
        module,
        appContextProvider.get(),
        sessionManagerProvider.get(),
        isTabletProvider.get());
  }

  public static NetworkModule_ProvideAPIClientCompatFactory create(
      NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Boolean> isTabletProvider) {
    return new NetworkModule_ProvideAPIClientCompatFactory(
        module,
        appContextProvider,
        sessionManagerProvider,
        isTabletProvider);
  }

  public static APIClientCompat provideAPIClientCompat(
      NetworkModule module,
      Context appContext,
      SessionManager sessionManager,
      boolean isTablet) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideAPIClientCompat(appContext, sessionManager, isTablet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
