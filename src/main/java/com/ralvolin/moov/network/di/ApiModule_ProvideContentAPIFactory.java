/*
 * Supplies ContentAPI instances built by ApiModule.provideContentAPI from a Context,
 * APIClientCompat, API, APICheck and an APIDataBase typed to Content. The factory is made once
 * through create with the module and five providers. Each get() pulls one value from every
 * provider and forwards them, in that order, to the static provideContentAPI, which throws instead
 * of returning null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.api.player.ContentAPI;
import com.ralvolin.moov.network.model.Content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideContentAPIFactory implements Factory<ContentAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Its value reaches the module method as the dataBase parameter, the last argument.
   */
  private final Provider<APIDataBase<Content>> apiDataBaseProvider;

  public ApiModule_ProvideContentAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<APIDataBase<Content>> apiDataBaseProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.apiDataBaseProvider = apiDataBaseProvider;
  }

  @Override
  public ContentAPI get() {
    // No instance is kept here: two get() calls mean two rounds of provider lookups and two calls
    // to the module method, unless a provider or the module reuses objects itself.
    return provideContentAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get(), apiDataBaseProvider.get());
  }

  public static ApiModule_ProvideContentAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<APIDataBase<Content>> apiDataBaseProvider) {
    return new ApiModule_ProvideContentAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider, apiDataBaseProvider);
  }

  /**
   * Also callable directly with ready values, skipping the providers; the module must return a
   * non-null ContentAPI or checkNotNull throws a NullPointerException with the quoted message.
   */
  public static ContentAPI provideContentAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck,
      APIDataBase<Content> dataBase) {
    return Preconditions.checkNotNull(instance.provideContentAPI(appContext, apiClientCompat, api, apiCheck, dataBase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
