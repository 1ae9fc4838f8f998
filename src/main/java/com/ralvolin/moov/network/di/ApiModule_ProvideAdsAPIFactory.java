/*
 * Supplies AdsAPI to Dagger through ApiModule.provideAdsAPI, which needs a context,
 * APIClientCompat, API, APICheck and ClientInfo. get pulls all five from their providers on each
 * call and forwards them through a static method. That method rejects a null module result, so
 * injection never receives null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.ads.AdsAPI;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAdsAPIFactory implements Factory<AdsAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * The only dependency this factory adds beyond the context, APIClientCompat, API and APICheck
   * ones it shares with the other module factories shown.
   */
  private final Provider<ClientInfo> clientInfoProvider;

  public ApiModule_ProvideAdsAPIFactory(ApiModule module, Provider<Context> appContextProvider,
      Provider<APIClientCompat> apiClientCompatProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider, Provider<ClientInfo> clientInfoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AdsAPI get() {
    // Provider.get runs once per argument per call, so a second get may receive different
    // instances unless the providers are scoped.
    return provideAdsAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), clientInfoProvider.get());
  }

  public static ApiModule_ProvideAdsAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new ApiModule_ProvideAdsAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, clientInfoProvider);
  }

  public static AdsAPI provideAdsAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck, ClientInfo clientInfo) {
    // A null result throws NullPointerException with the given message; any other value is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideAdsAPI(appContext, apiClientCompat, api, apiCheck, clientInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
