/*
 * Supplies LogSearchResultAPI instances from ApiModule.provideLogSearchResultAPI, which takes only
 * a Context, APIClientCompat and API, with no APICheck. create makes the factory from the module
 * and three providers. Each get() resolves them and calls the static provideLogSearchResultAPI,
 * which rejects a null result.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.search.log.LogSearchResultAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLogSearchResultAPIFactory implements Factory<LogSearchResultAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  /**
   * Stores references only; nothing is checked or resolved until get().
   */
  public ApiModule_ProvideLogSearchResultAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LogSearchResultAPI get() {
    // All three providers are read on every call, in argument order, and the module method runs
    // each time.
    return provideLogSearchResultAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get());
  }

  public static ApiModule_ProvideLogSearchResultAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider) {
    return new ApiModule_ProvideLogSearchResultAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider);
  }

  public static LogSearchResultAPI provideLogSearchResultAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api) {
    // A null from the module raises a NullPointerException with the quoted message; a non-null
    // value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideLogSearchResultAPI(appContext, apiClientCompat, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
