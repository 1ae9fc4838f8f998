/*
 * Supplies ClientInfo by passing the application Context from its provider to
 * NetworkModule.provideClientInfo, reading the provider anew on each get call.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideClientInfoFactory implements Factory<ClientInfo> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideClientInfoFactory(
      NetworkModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClientInfo get() {
    return provideClientInfo(module, appContextProvider.get());
  }

  public static NetworkModule_ProvideClientInfoFactory create(
      NetworkModule module, Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideClientInfoFactory(module, appContextProvider);
  }

  /**
   * This is the static entry point used by get, and it can also be called without a factory. A
   * null result from the module is rejected with a NullPointerException carrying the message
   * below.
   */
  public static ClientInfo provideClientInfo(NetworkModule module, Context appContext) {
    return Preconditions.checkNotNull(
        module.provideClientInfo(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
