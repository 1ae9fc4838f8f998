/*
 * Creates RegionArtistAPI objects for Dagger. Get pulls values from the four stored providers and
 * passes them with the module to provideRegionArtistAPI, whose result must be non-null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.RegionArtistAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRegionArtistAPIFactory implements Factory<RegionArtistAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Provider for the APIClientCompat handed to the module as its second argument on each get.
   */
  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  public ApiModule_ProvideRegionArtistAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public RegionArtistAPI get() {
    // Each invocation queries the providers again in the order context, client, API, check;
    // nothing is kept between calls.
    return provideRegionArtistAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is queried here.
   */
  public static ApiModule_ProvideRegionArtistAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideRegionArtistAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static RegionArtistAPI provideRegionArtistAPI(ApiModule module, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // Static so callers with resolved arguments can reuse it. It throws NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRegionArtistAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
