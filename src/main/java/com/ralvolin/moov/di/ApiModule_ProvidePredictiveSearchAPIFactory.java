/*
 * Dagger factory that builds a PredictiveSearchAPI by passing five dependencies to
 * ApiModule.INSTANCE.providePredictiveSearchAPI. create stores one provider per dependency, and
 * each get() pulls a fresh value from every provider and calls the module again. No scope is
 * declared, so no instance is kept between calls. The static provide method lets generated code
 * make the same module call directly with ready values.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.api.APICheck;
import com.ralvolin.moov.network.api.search.PredictiveSearchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only the Context and the OkHttpClient are qualified, by ApplicationContext and ApiOkHttpClient;
 * API, APICheck and SessionManagerProvider come from their unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class ApiModule_ProvidePredictiveSearchAPIFactory implements Factory<PredictiveSearchAPI> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<API> apiProvider;

  private final Provider<APICheck> apiCheckProvider;

  // Unlike the plan-status factory, search APIs also receive the session manager provider.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  // Keeps the providers unresolved, so building the factory costs nothing until get() is called.
  public ApiModule_ProvidePredictiveSearchAPIFactory(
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
  public PredictiveSearchAPI get() {
    // Provider order here must match the parameter order of providePredictiveSearchAPI.
    return providePredictiveSearchAPI(applicationContextProvider.get(), okHttpClientProvider.get(), apiProvider.get(), apiCheckProvider.get(), sessionManagerProvider.get());
  }

  // Static twin of the constructor, used by the generated component.
  public static ApiModule_ProvidePredictiveSearchAPIFactory create(
      Provider<Context> applicationContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<API> apiProvider, Provider<APICheck> apiCheckProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new ApiModule_ProvidePredictiveSearchAPIFactory(applicationContextProvider, okHttpClientProvider, apiProvider, apiCheckProvider, sessionManagerProvider);
  }

  public static PredictiveSearchAPI providePredictiveSearchAPI(Context applicationContext,
      OkHttpClient okHttpClient, API api, APICheck apiCheck,
      SessionManagerProvider sessionManagerProvider) {
    // A null from the module becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePredictiveSearchAPI(applicationContext, okHttpClient, api, apiCheck, sessionManagerProvider));
  }
}
