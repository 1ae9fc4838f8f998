/*
 * Supplies AutoLoginAPI to Dagger through ApiModule.provideAutoLoginAPI, the widest set of inputs
 * among the factories shown: a context, APIClientCompat, API, APICheck, ClientInfo and an
 * ISessionProvider. Every get call resolves all six providers afresh and passes the values on in
 * that order. The static method can also be called directly with ready values, and it rejects a
 * null module result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.base.impl.ISessionProvider;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAutoLoginAPIFactory implements Factory<AutoLoginAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Despite its name, this is a javax Provider wrapping an ISessionProvider; calling get on it
   * yields the ISessionProvider that the module receives.
   */
  private final Provider<ISessionProvider> sessionProvider;

  public ApiModule_ProvideAutoLoginAPIFactory(ApiModule module, Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ISessionProvider> sessionProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AutoLoginAPI get() {
    // The six values must stay in the parameter order of provideAutoLoginAPI; the providers are
    // queried anew on every call, so scoping is left to them and to the module.
    return provideAutoLoginAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), clientInfoProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideAutoLoginAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<ISessionProvider> sessionProvider) {
    return new ApiModule_ProvideAutoLoginAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, clientInfoProvider, sessionProvider);
  }

  public static AutoLoginAPI provideAutoLoginAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck, ClientInfo clientInfo,
      ISessionProvider sessionProvider) {
    // Preconditions.checkNotNull turns a null result into a NullPointerException with this
    // message; a non-null value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideAutoLoginAPI(appContext, apiClientCompat, api, apiCheck, clientInfo, sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
