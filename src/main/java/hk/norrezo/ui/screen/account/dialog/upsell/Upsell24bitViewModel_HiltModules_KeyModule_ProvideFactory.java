/*
 * Supplies the KeyModule's Boolean map value through one shared factory instance.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Upsell24bitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class, so INSTANCE is built on first use of the holder and not when the outer
   * class loads.
   */
  public static final class InstanceHolder {
    static final Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
