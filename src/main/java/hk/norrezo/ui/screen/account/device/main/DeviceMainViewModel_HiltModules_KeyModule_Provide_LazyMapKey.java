/*
 * Holds the view model's fully qualified class name as the string key for KeyModule's lazy
 * class-keyed entry, with a field of the view model's type marked to be kept.
 */
package hk.norrezo.ui.screen.account.device.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeviceMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DeviceMainViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.device.main.DeviceMainViewModel";
}
