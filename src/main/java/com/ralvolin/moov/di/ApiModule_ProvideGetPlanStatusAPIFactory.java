/*
 * Dagger factory that builds a GetPlanStatusAPI from four injected dependencies by delegating to
 * ApiModule.INSTANCE.provideGetPlanStatusAPI. The component calls create once with providers.
 * Every get() then asks each provider for a value and calls the module method again, since the
 * empty @ScopeMetadata adds no caching here. The static provide method runs the same module call
 * without a factory instance.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The context argument carries the ApplicationContext qualifier and the OkHttpClient carries the
 * ApiOkHttpClient qualifier, so the component must bind those qualified keys.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvideGetPlanStatusAPIFactory implements Factory<GetPlanStatusAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  // Only stores the providers; nothing is resolved until get().
  public ApiModule_ProvideGetPlanStatusAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public GetPlanStatusAPI get() {
    // Providers are read in constructor-parameter order on each call, and the order of arguments
    // must match the module method.
    return provideGetPlanStatusAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  // Same as the constructor; generated components call this form.
  public static ApiModule_ProvideGetPlanStatusAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvideGetPlanStatusAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider);
  }

  public static GetPlanStatusAPI provideGetPlanStatusAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api, APICheck apiCheck) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGetPlanStatusAPI(applicationContext, okHttpClient, api, apiCheck));
  }
}
