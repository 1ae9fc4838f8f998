/*
 * Dagger factory that builds AddCookieRedirectUseCase from a SessionManager, a LanguageManager and
 * a ClientInfo. create stores one provider for each; get asks all three providers and hands their
 * values to newInstance, which always calls the constructor, so each get returns a new use case.
 */
package hk.norrezo.domain;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.model.ClientInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCookieRedirectUseCase_Factory implements Factory<AddCookieRedirectUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * Private, so outside code gets a factory only through create.
   */
  private AddCookieRedirectUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public AddCookieRedirectUseCase get() {
    // All three providers are queried again on every get, in constructor-argument order, so the
    // use case receives whatever each provider returns on that call.
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get(), clientInfoProvider.get());
  }

  public static AddCookieRedirectUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ClientInfo> clientInfoProvider) {
    return new AddCookieRedirectUseCase_Factory(sessionManagerProvider, languageManagerProvider, clientInfoProvider);
  }

  /**
   * Builds the use case from values the caller already holds, with no providers involved.
   */
  public static AddCookieRedirectUseCase newInstance(SessionManager sessionManager,
      LanguageManager languageManager, ClientInfo clientInfo) {
    return new AddCookieRedirectUseCase(sessionManager, languageManager, clientInfo);
  }
}
