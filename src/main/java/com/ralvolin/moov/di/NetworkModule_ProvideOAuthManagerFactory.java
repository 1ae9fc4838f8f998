/*
 * Builds the OAuthManager from a PreferencesProvider, the ApiOkHttpClient-qualified OkHttpClient
 * and a WorkManagerProvider via NetworkModule.provideOAuthManager. The three providers are held
 * from create and resolved in that order each time get runs. The static method rejects a null
 * manager. No instance is kept here, so sharing one manager depends on whatever holds this
 * factory.
 */
package com.ralvolin.moov.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.PreferencesProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideOAuthManagerFactory implements Factory<OAuthManager> {
  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * This provider is filled from the ApiOkHttpClient binding, not the OAuthOkHttpClient one, so
   * the manager receives the API client.
   */
  private final Provider<OkHttpClient> apiOkHttpClientProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private NetworkModule_ProvideOAuthManagerFactory(Provider<PreferencesProvider> preferencesProvider,
      Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OAuthManager get() {
    // The preferences are fetched first and the work manager last. If an earlier provider throws,
    // the later ones are skipped.
    return provideOAuthManager(preferencesProvider.get(), apiOkHttpClientProvider.get(), workManagerProvider.get());
  }

  public static NetworkModule_ProvideOAuthManagerFactory create(
      Provider<PreferencesProvider> preferencesProvider,
      Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new NetworkModule_ProvideOAuthManagerFactory(preferencesProvider, apiOkHttpClientProvider, workManagerProvider);
  }

  public static OAuthManager provideOAuthManager(PreferencesProvider preferencesProvider,
      OkHttpClient apiOkHttpClient, WorkManagerProvider workManagerProvider) {
    // checkNotNullFromProvides converts a null manager from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOAuthManager(preferencesProvider, apiOkHttpClient, workManagerProvider));
  }
}
