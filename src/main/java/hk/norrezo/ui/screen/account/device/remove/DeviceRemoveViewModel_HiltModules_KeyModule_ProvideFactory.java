/*
 * Singleton Dagger factory for the KeyModule key-set entry: get and the static provide both return
 * KeyModule.provide(), which is always true.
 */
package hk.norrezo.ui.screen.account.device.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by the lazily initialised InstanceHolder. The factory has
   * no fields, so every caller can use the same object.
   */
  public static DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceRemoveViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
