/*
 * Builds AdsRepository instances from five providers: application Context, an OkHttpClient, a
 * SessionManagerProvider, a LanguageManager and a ClientInfo. get() resolves them in that order on
 * every call and passes them positionally to the repository constructor, so each call creates a
 * new repository. The constructor and create only store the providers, and newInstance is the path
 * for callers that already hold all five values.
 */
package hk.norrezo.feature.ads.source;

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

/**
 * The OkHttpClient must come from the binding marked ApiOkHttpClient and the Context from the
 * ApplicationContext binding; unqualified bindings of either type do not satisfy these.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
public final class AdsRepository_Factory implements Factory<AdsRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // The field holds a provider of the SessionManagerProvider object itself, so get() returns that
  // object rather than a session manager.
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  public AdsRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AdsRepository get() {
    // Every call queries all five providers again; whether the same client or manager instance
    // comes back depends on how those bindings are scoped, not on this factory. If any provider
    // throws, the later ones are skipped.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  public static AdsRepository_Factory create(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new AdsRepository_Factory(applicationContextProvider, okHttpClientProvider, sessionManagerProvider, languageManagerProvider, clientInfoProvider);
  }

  // The order of these five parameters must match the repository constructor and the order used in
  // get().
  public static AdsRepository newInstance(Context applicationContext, OkHttpClient okHttpClient,
      SessionManagerProvider sessionManagerProvider, LanguageManager languageManager,
      ClientInfo clientInfo) {
    return new AdsRepository(applicationContext, okHttpClient, sessionManagerProvider, languageManager, clientInfo);
  }
}
