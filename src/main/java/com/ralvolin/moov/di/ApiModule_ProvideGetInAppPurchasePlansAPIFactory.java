/*
 * Produces GetInAppPurchasePlansAPI from five inputs: the application Context, the
 * ApiOkHttpClient-qualified OkHttpClient, the shared API, an APICheck and a
 * SessionManagerProvider. The factory itself only stores providers. Each get() resolves all five
 * and routes them through provideGetInAppPurchasePlansAPI to ApiModule.INSTANCE, where a null
 * result is turned into an exception. Its inputs are those of the checkout factory minus
 * ClientInfo.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.account.GetInAppPurchasePlansAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvideGetInAppPurchasePlansAPIFactory implements Factory<GetInAppPurchasePlansAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  // Despite its name, this field holds a Provider of SessionManagerProvider. Calling get() yields
  // the SessionManagerProvider instance, which the module receives unchanged.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private ApiModule_ProvideGetInAppPurchasePlansAPIFactory(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.apiCheckProvider = apiCheckProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetInAppPurchasePlansAPI get() {
    // Resolution happens on every call and the binding has no scope. Two injections of the plans
    // API can therefore receive different instances, each built from freshly resolved
    // dependencies.
    return provideGetInAppPurchasePlansAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvideGetInAppPurchasePlansAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProvideGetInAppPurchasePlansAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static GetInAppPurchasePlansAPI provideGetInAppPurchasePlansAPI(
      Context applicationContext, OkHttpClient okHttpClient, API api, APICheck apiCheck,
      SessionManagerProvider sessionManagerProvider) {
    // A null from the module stops here with an exception instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGetInAppPurchasePlansAPI(applicationContext, okHttpClient, api, apiCheck, sessionManagerProvider));
  }
}
