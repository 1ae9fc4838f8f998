/*
 * Supplies the boxed true value from IAMSmartTncViewModel_HiltModules.KeyModule to Dagger's
 * key-set map entry for IAMSmartTncViewModel.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IAMSmartTncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which is enough because the factory holds no state.
   */
  public static IAMSmartTncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IAMSmartTncViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this nested class, and JVM class
   * initialisation makes that happen once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final IAMSmartTncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IAMSmartTncViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
