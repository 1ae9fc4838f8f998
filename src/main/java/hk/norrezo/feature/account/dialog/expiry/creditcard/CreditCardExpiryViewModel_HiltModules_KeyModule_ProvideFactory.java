/*
 * Supplies the Boolean marker from KeyModule.provide as a Dagger Factory. Both get and the static
 * provide forward to that method, and create returns one shared instance held by the nested
 * InstanceHolder.
 */
package hk.norrezo.feature.account.dialog.expiry.creditcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so a single instance can serve every caller.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CreditCardExpiryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized on the first call to instance, which the
     * JVM does once and safely across threads without explicit locking.
     */
    private static final CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CreditCardExpiryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
