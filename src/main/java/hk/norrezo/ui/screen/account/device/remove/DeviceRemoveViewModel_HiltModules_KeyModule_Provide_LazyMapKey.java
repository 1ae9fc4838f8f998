/*
 * Lazy class key for the KeyModule key-set entry, naming DeviceRemoveViewModel by string so the
 * map can be built without loading the class.
 */
package hk.norrezo.ui.screen.account.device.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceRemoveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the class referenced so shrinking does not drop the type that the string names.
   */
  @KeepFieldType
  static DeviceRemoveViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel";
}
