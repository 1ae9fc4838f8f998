/*
 * Supplies PatchDataAPI instances by handing a Context, APIClientCompat, API and APICheck from
 * providers to ApiModule.providePatchDataAPI. create builds the factory from the module and
 * providers. Each get() fetches all four values and passes them through the static
 * providePatchDataAPI, which rejects a null result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePatchDataAPIFactory implements Factory<PatchDataAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Stores the module and providers unchecked; a null among them causes a NullPointerException on
   * the first get().
   */
  public ApiModule_ProvidePatchDataAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public PatchDataAPI get() {
    // Values are drawn in argument order on every call and the module method runs each time, so
    // nothing is cached here.
    return providePatchDataAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvidePatchDataAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvidePatchDataAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static PatchDataAPI providePatchDataAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // checkNotNull throws a NullPointerException with the quoted message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providePatchDataAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
