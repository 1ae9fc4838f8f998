/*
 * Holds the class name used as the lazy key of KeyModule.provide, with a typed field annotated to
 * keep DeviceDetailViewModel referenced.
 */
package hk.norrezo.ui.screen.account.device.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeviceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DeviceDetailViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of DeviceDetailViewModel, since the key-set entry is
   * matched by this string.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.device.detail.DeviceDetailViewModel";
}
