/*
 * Produces PlayLogAPI from the application Context, the ApiOkHttpClient-qualified OkHttpClient,
 * the shared API and a SessionManagerProvider, with no APICheck input. The providers are stored at
 * creation and resolved only inside get(), in declaration order. The values then go through
 * providePlayLogAPI to ApiModule.INSTANCE, which must return non-null or an exception is thrown.
 * The binding is unscoped, so each request repeats the resolution.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.player.PlayLogAPI;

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
public final class ApiModule_ProvidePlayLogAPIFactory implements Factory<PlayLogAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  // This provider is resolved on each get(), and the module receives the SessionManagerProvider
  // instance rather than this Provider wrapper.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private ApiModule_ProvidePlayLogAPIFactory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<API> apiProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PlayLogAPI get() {
    // The order of the arguments follows the parameters of providePlayLogAPI. Swapping the two
    // Provider-derived values would not compile, because their types differ.
    return providePlayLogAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvidePlayLogAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProvidePlayLogAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, sessionManagerProvider);
  }

  // Being static, this method lets a caller that already holds the four values build the API
  // without a factory instance.
  public static PlayLogAPI providePlayLogAPI(Context applicationContext, OkHttpClient okHttpClient,
      API api, SessionManagerProvider sessionManagerProvider) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePlayLogAPI(applicationContext, okHttpClient, api, sessionManagerProvider));
  }
}
