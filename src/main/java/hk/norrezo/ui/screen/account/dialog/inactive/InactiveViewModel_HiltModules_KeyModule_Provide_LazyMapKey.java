/*
 * Holds the class name used as the lazy key for the key-set entry, so the entry refers to
 * InactiveViewModel by string.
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
public final class InactiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.inactive.InactiveViewModel";

  // The field type keeps InactiveViewModel referenced, so shrinking keeps the class that this key
  // names.
  @KeepFieldType
  @SuppressWarnings("unused")
  static InactiveViewModel keepFieldType;
}
