/*
 * Builds PatchDataAPI from the application Context, the ApiOkHttpClient-qualified OkHttpClient,
 * the shared API and an APICheck. create() captures the four providers. Each get() resolves them
 * in that order and passes them through providePatchDataAPI to ApiModule.INSTANCE, turning a null
 * result into an exception. It takes the same four inputs as the run and release-concurrent
 * factories.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.contentpatch.PatchDataAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvidePatchDataAPIFactory implements Factory<PatchDataAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  // The APICheck is passed to the module alongside the API; any use of it happens in the module,
  // not in this class.
  private final Provider<APICheck> apiCheckProvider;

  private ApiModule_ProvidePatchDataAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider,
      Provider<APICheck> apiCheckProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
  }

  @Override
  public PatchDataAPI get() {
    // The binding is unscoped, so each injection of PatchDataAPI makes a new call to the module
    // with freshly resolved inputs.
    return providePatchDataAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get());
  }

  public static ApiModule_ProvidePatchDataAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider) {
    return new ApiModule_ProvidePatchDataAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider);
  }

  public static PatchDataAPI providePatchDataAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api, APICheck apiCheck) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePatchDataAPI(applicationContext, okHttpClient, api, apiCheck));
  }
}
