/*
 * Dagger factory for BeatRunnerUseCase, which needs an application Context, a SharedPreferences,
 * an OkHttpClient, an ApiHub and a NavigationUseCase. create captures one provider per dependency;
 * get reads all five in parameter order and passes the values to newInstance, which always calls
 * the constructor, so each get builds a new BeatRunnerUseCase.
 */
package hk.norrezo.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvolin.moov.di.ApiHub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.navigation.NavigationUseCase;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.RunConfig",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class BeatRunnerUseCase_Factory implements Factory<BeatRunnerUseCase> {
  private final Provider<Context> applicationContextProvider;

  // Typed only as SharedPreferences; the type alone cannot tell this binding from another
  // SharedPreferences, so the qualifiers listed on the class carry that distinction.
  private final Provider<SharedPreferences> runConfigProvider;

  // Like the preferences, an OkHttpClient is told apart from other OkHttpClient bindings only by
  // the qualifier list on the class.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiHub> apiHubProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private BeatRunnerUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> runConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiHub> apiHubProvider, Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.runConfigProvider = runConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiHubProvider = apiHubProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public BeatRunnerUseCase get() {
    // Each get queries all five providers left to right, so a provider that creates objects is
    // called once per get.
    return newInstance(applicationContextProvider.get(), runConfigProvider.get(), okHttpClientProvider.get(), apiHubProvider.get(), navigationUseCaseProvider.get());
  }

  public static BeatRunnerUseCase_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> runConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiHub> apiHubProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new BeatRunnerUseCase_Factory(applicationContextProvider, runConfigProvider, okHttpClientProvider, apiHubProvider, navigationUseCaseProvider);
  }

  // Takes ready-made values with no providers, in the same order as get passes them.
  public static BeatRunnerUseCase newInstance(Context applicationContext,
      SharedPreferences runConfig, OkHttpClient okHttpClient, ApiHub apiHub,
      NavigationUseCase navigationUseCase) {
    return new BeatRunnerUseCase(applicationContext, runConfig, okHttpClient, apiHub, navigationUseCase);
  }
}
