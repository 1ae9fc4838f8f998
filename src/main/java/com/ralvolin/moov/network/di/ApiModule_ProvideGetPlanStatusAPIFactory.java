/*
 * Supplies GetPlanStatusAPI instances from ApiModule.provideGetPlanStatusAPI using a Context,
 * APIClientCompat, API and APICheck taken from providers. create stores the module and providers
 * in a new factory. get() resolves the four providers on each call and passes their values to the
 * static provideGetPlanStatusAPI, which rejects null.
 */
package com.ralvolin.moov.network.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.APIClientCompat;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGetPlanStatusAPIFactory implements Factory<GetPlanStatusAPI> {
  private final ApiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  /**
   * Keeps references only; the providers are not called until get(), so building the factory does
   * no work on the dependencies.
   */
  public ApiModule_ProvideGetPlanStatusAPIFactory(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public GetPlanStatusAPI get() {
    // Lookups happen in argument order and repeat on every call, along with the module method.
    return provideGetPlanStatusAPI(module, appContextProvider.get(), apiClientCompatProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvideGetPlanStatusAPIFactory create(ApiModule module,
      Provider<Context> appContextProvider, Provider<APIClientCompat> apiClientCompatProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideGetPlanStatusAPIFactory(module, appContextProvider, apiClientCompatProvider, apiProvider, apiCheckProvider);
  }

  public static GetPlanStatusAPI provideGetPlanStatusAPI(ApiModule instance, Context appContext,
      APIClientCompat apiClientCompat, API api, APICheck apiCheck) {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // quoted message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideGetPlanStatusAPI(appContext, apiClientCompat, api, apiCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
