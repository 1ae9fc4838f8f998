/*
 * Dagger factory for the KeyModule boolean binding. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package hk.norrezo.ui.screen.setting.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BluetoothPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, giving lazy, one-time
   * creation through the JVM's class initialization rules.
   */
  public static final class InstanceHolder {
    static final BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
