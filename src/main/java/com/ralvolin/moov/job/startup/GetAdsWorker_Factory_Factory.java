/*
 * Supplies GetAdsWorker.Factory instances to Dagger from providers for the app and the ads API,
 * handing both unresolved to each new worker factory built in get().
 */
package com.ralvolin.moov.job.startup;

import com.ralvolin.moov.App;
import com.ralvolin.moov.network.api.ads.AdsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdsWorker_Factory_Factory implements Factory<GetAdsWorker.Factory> {
  private final Provider<App> appProvider;

  private final Provider<AdsAPI> apiProvider;

  public GetAdsWorker_Factory_Factory(Provider<App> appProvider, Provider<AdsAPI> apiProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAdsWorker.Factory get() {
    // The providers are passed rather than their values, so neither the app nor the ads API is
    // looked up here.
    return newInstance(appProvider, apiProvider);
  }

  public static GetAdsWorker_Factory_Factory create(Provider<App> appProvider,
      Provider<AdsAPI> apiProvider) {
    return new GetAdsWorker_Factory_Factory(appProvider, apiProvider);
  }

  public static GetAdsWorker.Factory newInstance(Provider<App> appProvider,
      Provider<AdsAPI> apiProvider) {
    return new GetAdsWorker.Factory(appProvider, apiProvider);
  }
}
