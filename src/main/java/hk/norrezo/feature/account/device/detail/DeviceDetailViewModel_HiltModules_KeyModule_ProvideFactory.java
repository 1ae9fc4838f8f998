/*
 * Supplies KeyModule's boolean map entry to Dagger through one shared, stateless factory. create
 * returns the single instance held by InstanceHolder. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package hk.norrezo.feature.account.device.detail;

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
    return provide();
  }

  public static DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeviceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on the first getInstance call, so INSTANCE is created
   * lazily, exactly once, and without explicit locking.
   */
  public static final class InstanceHolder {
    private static final DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
