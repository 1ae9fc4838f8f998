/*
 * Holds the lazy class key for the BindsModule map entry as a class name string, so the class
 * literal need not be loaded when the map is built.
 */
package hk.norrezo.ui.screen.account.device.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceRemoveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field keeps DeviceRemoveViewModel from being dropped by code shrinking while the
   * string is its only other reference.
   */
  @KeepFieldType
  static DeviceRemoveViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel";
}
