/*
 * Exposes KeyModule's map entry as a Dagger factory that holds no state and is shared. create
 * always returns the instance held by InstanceHolder, and get boxes the result of provide, which
 * delegates to KeyModule.provide and returns true.
 */
package hk.norrezo.feature.account.device.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeviceMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first getInstance call, so the JVM builds INSTANCE once, on
   * demand.
   */
  public static final class InstanceHolder {
    private static final DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
