/*
 * Builds IAMSmartLoadingViewModel from two providers: an OkHttpClient qualified as
 * OAuthOkHttpClient and an OAuthManager. get pulls a value from each provider on every call and
 * hands both to newInstance, so whether instances are shared depends only on those providers.
 * create is the static way to obtain the factory, while newInstance builds a view model from ready
 * values without any providers.
 */
package hk.norrezo.feature.account.v2.iamsmart.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.OAuthOkHttpClient")
@DaggerGenerated
public final class IAMSmartLoadingViewModel_Factory implements Factory<IAMSmartLoadingViewModel> {
  private final Provider<OkHttpClient> oAuthHttpClientProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public IAMSmartLoadingViewModel_Factory(Provider<OkHttpClient> oAuthHttpClientProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.oAuthHttpClientProvider = oAuthHttpClientProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public IAMSmartLoadingViewModel get() {
    // Arguments follow the constructor's order, client first and manager second; a new view model
    // is built on each call.
    return newInstance(oAuthHttpClientProvider.get(), oAuthManagerProvider.get());
  }

  public static IAMSmartLoadingViewModel_Factory create(
      Provider<OkHttpClient> oAuthHttpClientProvider, Provider<OAuthManager> oAuthManagerProvider) {
    return new IAMSmartLoadingViewModel_Factory(oAuthHttpClientProvider, oAuthManagerProvider);
  }

  public static IAMSmartLoadingViewModel newInstance(OkHttpClient oAuthHttpClient,
      OAuthManager oAuthManager) {
    return new IAMSmartLoadingViewModel(oAuthHttpClient, oAuthManager);
  }
}
