/*
 * Holds the class-name string used as the lazy map key for the view-model binding.
 */
package hk.norrezo.ui.screen.setting.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StorageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StorageViewModel keepFieldType;

  /**
   * Must equal StorageViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.storage.StorageViewModel";
}
