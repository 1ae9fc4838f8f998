/*
 * Supplies the Boolean key-set entry for DeviceDetailViewModel. create returns the single shared
 * instance from InstanceHolder, and get and the static provide both delegate to KeyModule.provide,
 * which returns true.
 */
package hk.norrezo.ui.screen.account.device.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to match Factory<Boolean>.
    return provide();
  }

  public static DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's class initialization runs once, so INSTANCE is built on the first create call and
   * reused after that.
   */
  public static final class InstanceHolder {
    static final DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
