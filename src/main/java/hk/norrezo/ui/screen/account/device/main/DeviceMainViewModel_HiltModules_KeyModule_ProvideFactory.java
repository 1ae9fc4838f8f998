/*
 * Supplies the Boolean for KeyModule's map entry to Dagger by delegating to KeyModule.provide,
 * which returns true.
 */
package hk.norrezo.ui.screen.account.device.main;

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

  /**
   * Returns one shared instance instead of allocating a new one, which works because the factory
   * has no fields.
   */
  public static DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first initialized, for example by the first
   * create call.
   */
  public static final class InstanceHolder {
    static final DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
