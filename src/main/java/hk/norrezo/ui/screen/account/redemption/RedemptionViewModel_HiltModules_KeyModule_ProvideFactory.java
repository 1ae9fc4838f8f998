/*
 * Supplies the key module's boolean through Dagger's Factory interface using one shared, stateless
 * instance. get and provide both return the key module's constant true.
 */
package hk.norrezo.ui.screen.account.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedemptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedemptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
