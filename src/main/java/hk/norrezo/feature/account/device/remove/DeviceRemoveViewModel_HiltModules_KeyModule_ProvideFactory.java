/*
 * Provides KeyModule's boolean map entry to Dagger through one shared factory instance. create
 * hands out the instance held by InstanceHolder. get and the static provide both delegate to
 * KeyModule.provide, so the value is always true and the factory carries no state of its own.
 */
package hk.norrezo.feature.account.device.remove;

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

  public static DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeviceRemoveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: JVM class initialization creates INSTANCE on the first getInstance call,
   * once and without locking.
   */
  public static final class InstanceHolder {
    private static final DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeviceRemoveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
