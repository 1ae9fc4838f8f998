/*
 * Serves KeyModule's key-set entry for AccountSuspendTwoButtonViewModel as a Dagger factory: get
 * boxes the result of provide, which just forwards to KeyModule.provide. The factory keeps no
 * state, so create always returns the one shared instance from the nested holder.
 */
package hk.norrezo.ui.screen.account.dialog.suspend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountSuspendTwoButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSuspendTwoButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSuspendTwoButtonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized, which the first create call
     * triggers.
     */
    static final AccountSuspendTwoButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSuspendTwoButtonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
