/*
 * Builds AdsRepository objects from five sources: an application Context, an OkHttpClient, a
 * SessionManagerProvider, a LanguageManager and a ClientInfo. The QualifierMetadata lists two
 * qualifiers, ApplicationContext and ApiOkHttpClient, which select the qualified Context and
 * client bindings. The graph makes one factory through create, which keeps the five providers
 * unresolved. Each get resolves all five at that moment and passes them by position to
 * newInstance, which calls the repository constructor.
 */
package hk.norrezo.ui.screen.ads.source;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class AdsRepository_Factory implements Factory<AdsRepository> {
  // The ApplicationContext-qualified Context, not whichever Context is nearest.
  private final Provider<Context> applicationContextProvider;

  // The ApiOkHttpClient-qualified client, the same qualifier DynamicLinkResolver_Factory uses.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public AdsRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AdsRepository get() {
    // All five providers are asked on every call and nothing is cached here, so an unscoped
    // binding can hand a different object to each repository built.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  public static AdsRepository_Factory create(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<ClientInfo> clientInfoProvider) {
    // The five parameter types are all distinct, so a mismatch with the constructor's order fails
    // to compile instead of swapping dependencies.
    return new AdsRepository_Factory(applicationContextProvider, okHttpClientProvider, sessionManagerProvider, languageManagerProvider, clientInfoProvider);
  }

  // Lets a caller that already holds all five objects build a repository without providers.
  public static AdsRepository newInstance(Context applicationContext, OkHttpClient okHttpClient,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ClientInfo clientInfo) {
    return new AdsRepository(applicationContext, okHttpClient, sessionManagerProvider, languageManager, clientInfo);
  }
}
