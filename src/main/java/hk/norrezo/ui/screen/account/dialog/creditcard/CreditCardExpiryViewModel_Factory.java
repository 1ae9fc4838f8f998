/*
 * Builds CreditCardExpiryViewModel instances for dependency injection. create captures four
 * providers once, and each get call reads a current value from every provider and passes the four
 * values to newInstance, which calls the view model constructor. Because the constructor is
 * private, create is the only way to obtain a factory.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.domain.account.ChangePaymentMethodUseCase;

/**
 * The qualifier metadata names the application-context qualifier, which applies to the Context
 * provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardExpiryViewModel_Factory implements Factory<CreditCardExpiryViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider;

  private CreditCardExpiryViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.changePaymentMethodUseCaseProvider = changePaymentMethodUseCaseProvider;
  }

  // Nothing is cached, so every call builds a new view model. The providers are read in
  // constructor order each time.
  @Override
  public CreditCardExpiryViewModel get() {
    return newInstance(applicationContextProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get(), changePaymentMethodUseCaseProvider.get());
  }

  // Stores the providers without calling them; values are drawn only when get runs.
  public static CreditCardExpiryViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SessionManagerProvider> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider) {
    return new CreditCardExpiryViewModel_Factory(applicationContextProvider, sessionManagerProvider, languageManagerProvider, changePaymentMethodUseCaseProvider);
  }

  // Works from ready values, so no provider is needed. The argument order must match the view
  // model constructor: context, session manager, language manager, then payment use case.
  public static CreditCardExpiryViewModel newInstance(Context applicationContext,
      SessionManagerProvider sessionManager, LanguageManager languageManager,
      ChangePaymentMethodUseCase changePaymentMethodUseCase) {
    return new CreditCardExpiryViewModel(applicationContext, sessionManager, languageManager, changePaymentMethodUseCase);
  }
}
