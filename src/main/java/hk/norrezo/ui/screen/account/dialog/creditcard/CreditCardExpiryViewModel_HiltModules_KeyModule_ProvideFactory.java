/*
 * Supplies the key-set value for CreditCardExpiryViewModel. get boxes the result of provide,
 * provide forwards to KeyModule.provide, and create hands out one shared instance held by
 * InstanceHolder.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no state, so one instance serves every caller.
  public static CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Always returns true, because KeyModule.provide always does.
  public static boolean provide() {
    return CreditCardExpiryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialized, which happens on the first
  // create call. JVM class initialization runs only once, so every later call returns that same
  // object.
  public static final class InstanceHolder {
    static final CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
