/*
 * Provides the key-set flag for PaymentFailedViewModel: provide defers to KeyModule.provide, which
 * returns true, get boxes that result, and create returns the one instance held in InstanceHolder
 * rather than allocating.
 */
package hk.norrezo.ui.screen.account.dialog.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@SuppressWarnings("unchecked")
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentFailedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and class
   * initialization runs that only once.
   */
  public static final class InstanceHolder {
    static final PaymentFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentFailedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
