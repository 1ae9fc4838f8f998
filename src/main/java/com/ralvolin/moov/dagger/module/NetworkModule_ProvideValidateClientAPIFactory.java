/*
 * Builds a ValidateClientAPI from two inputs, an APICall.APIWrapper and a ClientInfo, through
 * NetworkModule.provideValidateClientAPI. get() draws both inputs from their providers on each
 * call. The static proxy takes them as arguments, and both paths reject a null result.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.validateclient.ValidateClientAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideValidateClientAPIFactory implements Factory<ValidateClientAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public NetworkModule_ProvideValidateClientAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  /**
   * The wrapper provider is resolved before the ClientInfo provider, following Java's
   * left-to-right argument evaluation. Both providers are queried on every call because no
   * instance is stored, so a later call can pass different ClientInfo if its binding is unscoped.
   * A null result throws NullPointerException.
   */
  @Override
  public ValidateClientAPI get() {
    return Preconditions.checkNotNull(
        module.provideValidateClientAPI(wrapperProvider.get(), clientInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that stores all three references unchanged.
   */
  public static NetworkModule_ProvideValidateClientAPIFactory create(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new NetworkModule_ProvideValidateClientAPIFactory(module, wrapperProvider, clientInfoProvider);
  }

  /**
   * Passes caller-supplied instances straight through with the same null check as get().
   */
  public static ValidateClientAPI proxyProvideValidateClientAPI(
      NetworkModule instance, APICall.APIWrapper wrapper, ClientInfo clientInfo) {
    return Preconditions.checkNotNull(
        instance.provideValidateClientAPI(wrapper, clientInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
