/*
 * Supplies a SubmitInAppPurchaseReceiptAPI to Dagger. It holds four providers and, on each get(),
 * resolves them and passes the results to ApiModule.INSTANCE.provideSubmitInAppPurchaseReceiptAPI.
 * Instances are built only through create(), and the static provide method can be called directly
 * with already-resolved arguments.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.account.SubmitInAppPurchaseReceiptAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import okhttp3.OkHttpClient;

/**
 * No scope is recorded. The qualifier list ties the Context to the ApplicationContext binding and
 * the OkHttpClient to the ApiOkHttpClient binding, rather than to any other binding of the same
 * type.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSubmitInAppPurchaseReceiptAPIFactory implements Factory<SubmitInAppPurchaseReceiptAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private ApiModule_ProvideSubmitInAppPurchaseReceiptAPIFactory(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<SessionManagerProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SubmitInAppPurchaseReceiptAPI get() {
    // Each call resolves all four providers afresh in declaration order and keeps nothing, so it
    // yields whatever the module returns every time.
    return provideSubmitInAppPurchaseReceiptAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvideSubmitInAppPurchaseReceiptAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProvideSubmitInAppPurchaseReceiptAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, sessionManagerProvider);
  }

  public static SubmitInAppPurchaseReceiptAPI provideSubmitInAppPurchaseReceiptAPI(
      Context applicationContext, OkHttpClient okHttpClient, API api,
      SessionManagerProvider sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null API.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSubmitInAppPurchaseReceiptAPI(applicationContext, okHttpClient, api, sessionManager));
  }
}
