/*
 * Builds an AutoLoginRepository for Dagger from five dependencies: the session manager provider,
 * an OkHttpClient, ClientInfo, an ActionDispatcher and an OAuthManager. The static create() stores
 * one Provider per dependency. get() resolves them in constructor order and delegates to
 * newInstance, which only calls the constructor. No scope is recorded, so every get() yields a new
 * repository object.
 */
package hk.norrezo.core.data.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.api.v2.oauth.OAuthManager;
import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.model.ClientInfo;

import okhttp3.OkHttpClient;

/**
 * The single recorded qualifier marks one injected dependency as coming from a qualified binding,
 * kept separate from any unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("hk.norrezo.core.common.base.httpclient.ApiOkHttpClient")
@DaggerGenerated
public final class AutoLoginRepository_Factory implements Factory<AutoLoginRepository> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private AutoLoginRepository_Factory(Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public AutoLoginRepository get() {
    // Each provider is resolved at call time. A failure in an earlier lookup stops the later ones,
    // and the repository is not created.
    return newInstance(sessionManagerProvider.get(), okHttpClientProvider.get(), clientInfoProvider.get(), actionDispatcherProvider.get(), oAuthManagerProvider.get());
  }

  public static AutoLoginRepository_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ClientInfo> clientInfoProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new AutoLoginRepository_Factory(sessionManagerProvider, okHttpClientProvider, clientInfoProvider, actionDispatcherProvider, oAuthManagerProvider);
  }

  /**
   * Can be called directly, bypassing the providers, when all five dependencies are already built
   * and passed in this order.
   */
  public static AutoLoginRepository newInstance(SessionManagerProvider sessionManagerProvider,
      OkHttpClient okHttpClient, ClientInfo clientInfo, ActionDispatcher actionDispatcher,
      OAuthManager oAuthManager) {
    return new AutoLoginRepository(sessionManagerProvider, okHttpClient, clientInfo, actionDispatcher, oAuthManager);
  }
}
