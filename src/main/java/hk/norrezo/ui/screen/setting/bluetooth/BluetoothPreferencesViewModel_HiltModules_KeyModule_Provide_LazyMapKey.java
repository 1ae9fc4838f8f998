/*
 * Supplies the class-name string that serves as the lazy map key for the KeyModule binding, plus a
 * typed KeepFieldType field that keeps the view model class referenced.
 */
package hk.norrezo.ui.screen.setting.bluetooth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BluetoothPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BluetoothPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesViewModel";
}
