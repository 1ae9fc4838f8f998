/*
 * Exposes the constant entry of BluetoothPreferencesViewModel_HiltModules.KeyModule as a Dagger
 * factory. The factory is stateless, so create returns one lazily created shared instance from
 * InstanceHolder. Both get and the static provide delegate to the module method.
 */
package hk.norrezo.feature.setting.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so generated components can call the module method without going through a factory
   * instance.
   */
  public static boolean provide() {
    return BluetoothPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
