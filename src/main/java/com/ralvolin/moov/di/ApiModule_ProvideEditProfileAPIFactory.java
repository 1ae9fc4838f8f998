/*
 * Builds EditProfileAPI from the application Context, the ApiOkHttpClient-qualified OkHttpClient
 * and the shared API object. Each get() resolves the three providers in that order and hands the
 * values to provideEditProfileAPI. That method forwards them to ApiModule.INSTANCE and refuses a
 * null return. Unlike the checkout and purchase-plan factories, this one takes no APICheck or
 * session input.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.account.EditProfileAPI;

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
public final class ApiModule_ProvideEditProfileAPIFactory implements Factory<EditProfileAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private ApiModule_ProvideEditProfileAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EditProfileAPI get() {
    // The argument order must match the parameters of provideEditProfileAPI: context, client, then
    // API.
    return provideEditProfileAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get());
  }

  public static ApiModule_ProvideEditProfileAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider) {
    return new ApiModule_ProvideEditProfileAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider);
  }

  // Being static, this method lets a caller that already holds the three values build the API
  // without a factory instance.
  public static EditProfileAPI provideEditProfileAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEditProfileAPI(applicationContext, okHttpClient, api));
  }
}
