/*
 * Supplies APICall.APIWrapper by combining an App, an APIClient, an API and an APICheck through
 * NetworkModule.provideAPIWrapper. Three of those types come from the APIClient, API and APICheck
 * factories. The wrapper it returns is the type taken as wrapperProvider by the Ads, ArtistList,
 * AutoLogin and Banner API factories. get resolves all four on each call and rejects a null
 * result.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.APICheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAPIWrapperFactory implements Factory<APICall.APIWrapper> {
  private final NetworkModule module;

  private final Provider<App> appProvider;

  private final Provider<APIClient> apiClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public NetworkModule_ProvideAPIWrapperFactory(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<APIClient> apiClientProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public APICall.APIWrapper get() {
    // Resolution order is App, APIClient, API, APICheck. Resolving APIClient and APICheck may in
    // turn resolve their own dependencies, such as the API and the tablet flag.
    APICall.APIWrapper provided =
        module.provideAPIWrapper(
            appProvider.get(),
            apiClientProvider.get(),
            apiProvider.get(),
            apiCheckProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static NetworkModule_ProvideAPIWrapperFactory create(
      NetworkModule module,
      Provider<App> appProvider,
      Provider<APIClient> apiClientProvider,
      Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    return new NetworkModule_ProvideAPIWrapperFactory(
        module, appProvider, apiClientProvider, apiProvider, apiCheckProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAPIWrapper(App, APIClient, API, APICheck)}.
   */
  public static APICall.APIWrapper proxyProvideAPIWrapper(
      NetworkModule instance, App app, APIClient apiClient, API api, APICheck apiCheck) {
    // Same module call and null check with the four values supplied directly, bypassing the
    // providers.
    return Preconditions.checkNotNull(
        instance.provideAPIWrapper(app, apiClient, api, apiCheck),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
