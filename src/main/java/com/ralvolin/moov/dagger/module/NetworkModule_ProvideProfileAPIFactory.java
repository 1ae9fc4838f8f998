/*
 * Builds a ProfileAPI on request by taking an APICall.APIWrapper and an APIDataBase from their
 * providers and passing both to NetworkModule.provideProfileAPI. The static methods give the same
 * result, either as a new factory or as a direct call with instances already in hand.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideProfileAPIFactory implements Factory<ProfileAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  private final Provider<APIDataBase> apiDataBaseProvider;

  public NetworkModule_ProvideProfileAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<APIDataBase> apiDataBaseProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.apiDataBaseProvider = apiDataBaseProvider;
  }

  /**
   * This class keeps no instance, so each call asks both providers again and runs the module
   * method anew. The wrapper is fetched before the database, following Java's left-to-right
   * argument order. A null result throws NullPointerException with the message shown.
   */
  @Override
  public ProfileAPI get() {
    return Preconditions.checkNotNull(
        module.provideProfileAPI(wrapperProvider.get(), apiDataBaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideProfileAPIFactory create(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<APIDataBase> apiDataBaseProvider) {
    return new NetworkModule_ProvideProfileAPIFactory(module, wrapperProvider, apiDataBaseProvider);
  }

  /**
   * Bypasses the providers and passes the given instances straight to the module, with the same
   * null check as get().
   */
  public static ProfileAPI proxyProvideProfileAPI(
      NetworkModule instance, APICall.APIWrapper wrapper, APIDataBase apiDataBase) {
    return Preconditions.checkNotNull(
        instance.provideProfileAPI(wrapper, apiDataBase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
