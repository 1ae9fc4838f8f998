/*
 * Holds the class name used as the lazy key for the ViewModel binding, so the map names
 * InactiveViewModel by string instead of loading it.
 */
package hk.norrezo.ui.screen.account.dialog.inactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InactiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.inactive.InactiveViewModel";

  // Its declared type keeps InactiveViewModel referenced, so shrinking does not strip the class
  // that the string key names.
  @KeepFieldType
  @SuppressWarnings("unused")
  static InactiveViewModel keepFieldType;
}
