/*
 * Builds PaymentFailedViewModel for injection from two providers, the application-qualified
 * Context and a SavedStateHandle. create stores them, and get resolves both and passes them to
 * newInstance, which calls the constructor. No scope is recorded, so each get yields a new view
 * model.
 */
package hk.norrezo.ui.screen.account.dialog.payment;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@SuppressWarnings("unchecked")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentFailedViewModel_Factory implements Factory<PaymentFailedViewModel> {
  /**
   * Bound under the ApplicationContext qualifier, so it supplies the application context rather
   * than an activity.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PaymentFailedViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentFailedViewModel get() {
    // Context is resolved before SavedStateHandle, matching the constructor's parameter order.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentFailedViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentFailedViewModel_Factory(applicationContextProvider, savedStateHandleProvider);
  }

  public static PaymentFailedViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle) {
    return new PaymentFailedViewModel(applicationContext, savedStateHandle);
  }
}
