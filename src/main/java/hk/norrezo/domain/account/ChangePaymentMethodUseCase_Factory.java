/*
 * Supplies ChangePaymentMethodUseCase objects to the Dagger graph. create wraps a session provider
 * and a language provider, and each get reads both and passes them to newInstance, which calls the
 * constructor. The factory holds only these two final provider references.
 */
package hk.norrezo.domain.account;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePaymentMethodUseCase_Factory implements Factory<ChangePaymentMethodUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private ChangePaymentMethodUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public ChangePaymentMethodUseCase get() {
    // The session manager is fetched before the language manager. Each call yields a fresh use
    // case, since no scope is recorded above.
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static ChangePaymentMethodUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ChangePaymentMethodUseCase_Factory(sessionManagerProvider, languageManagerProvider);
  }

  /**
   * Lets callers that already hold both objects build the use case without providers.
   */
  public static ChangePaymentMethodUseCase newInstance(SessionManager sessionManager,
      LanguageManager languageManager) {
    return new ChangePaymentMethodUseCase(sessionManager, languageManager);
  }
}
