/*
 * Builds AccountSuspendTwoButtonViewModel instances for Dagger from an application Context and a
 * ChangePaymentMethodUseCase. create stores the two providers. Each get call asks both providers
 * again, Context first, and passes the values to newInstance, which calls the view model
 * constructor and can also be used directly with values already in hand.
 */
package hk.norrezo.ui.screen.account.dialog.suspend;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.account.ChangePaymentMethodUseCase;

/**
 * The qualifier metadata marks the Context dependency as the ApplicationContext-qualified binding,
 * and the empty scope metadata leaves the view model binding itself unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountSuspendTwoButtonViewModel_Factory implements Factory<AccountSuspendTwoButtonViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider;

  private AccountSuspendTwoButtonViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.changePaymentMethodUseCaseProvider = changePaymentMethodUseCaseProvider;
  }

  @Override
  public AccountSuspendTwoButtonViewModel get() {
    // No instance is cached here, so every call returns a new view model.
    return newInstance(applicationContextProvider.get(), changePaymentMethodUseCaseProvider.get());
  }

  public static AccountSuspendTwoButtonViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider) {
    return new AccountSuspendTwoButtonViewModel_Factory(applicationContextProvider, changePaymentMethodUseCaseProvider);
  }

  public static AccountSuspendTwoButtonViewModel newInstance(Context applicationContext,
      ChangePaymentMethodUseCase changePaymentMethodUseCase) {
    return new AccountSuspendTwoButtonViewModel(applicationContext, changePaymentMethodUseCase);
  }
}
