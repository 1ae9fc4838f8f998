/*
 * Supplies a SearchForQueueAPI by resolving a Context, an APIClientCompat, an API and a ClientInfo
 * from their providers and passing them to ApiModule.provideSearchForQueueAPI. Construction only
 * stores the providers, so nothing is resolved until get() runs. Every get() asks the module
 * again, so whether callers share one instance depends on the module and the surrounding graph,
 * not on this class.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.search.SearchForQueueAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchForQueueAPIFactory implements Factory<SearchForQueueAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public ApiModule_ProvideSearchForQueueAPIFactory(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public SearchForQueueAPI get() {
    // Arguments are evaluated left to right, so the providers are resolved in declaration order;
    // if one throws, the later providers and the module method are never called.
    return provideSearchForQueueAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideSearchForQueueAPIFactory create(
      ApiModule module,
      Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideSearchForQueueAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, clientInfoProvider);
  }

  /**
   * Static form that takes already-resolved values; a null from the module becomes a
   * NullPointerException with the message below rather than being returned.
   */
  public static SearchForQueueAPI provideSearchForQueueAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, ClientInfo clientInfo) {
    return Preconditions.checkNotNull(instance.provideSearchForQueueAPI(appContext, apiClientCompat, api, clientInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
