/*
 * Supplies a ProfileHistoryAPI by resolving five providers and passing their values to
 * ApiModule.INSTANCE.profileProfileHistoryAPI. The QualifierMetadata marks the Context as the
 * application-context binding and the OkHttpClient as the ApiOkHttpClient-qualified client, so
 * other contexts or clients are not drawn in. Each get() resolves every provider and calls the
 * module method again, and nothing is cached in this class.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.history.ProfileHistoryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProfileProfileHistoryAPIFactory implements Factory<ProfileHistoryAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // Keeps the providers unresolved, so no dependency is created until get() runs.
  public ApiModule_ProfileProfileHistoryAPIFactory(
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
  public ProfileHistoryAPI get() {
    // Resolves the providers in the same order as the module method's parameters, then delegates
    // to the static helper.
    return profileProfileHistoryAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProfileProfileHistoryAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProfileProfileHistoryAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static ProfileHistoryAPI profileProfileHistoryAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api, APICheck apiCheck,
      SessionManagerProvider sessionManagerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.profileProfileHistoryAPI(applicationContext, okHttpClient, api, apiCheck, sessionManagerProvider));
  }
}
