/*
 * Exposes KeyModule's constant boolean to Dagger through a single shared factory. create() returns
 * the InstanceHolder singleton, and get() boxes whatever provide() returns. provide() delegates to
 * UpgradeViewModel_HiltModules.KeyModule.provide().
 */
package hk.norrezo.feature.account.dialog.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UpgradeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, when InstanceHolder is initialized. Class initialization
     * happens once, so all callers share this instance.
     */
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
