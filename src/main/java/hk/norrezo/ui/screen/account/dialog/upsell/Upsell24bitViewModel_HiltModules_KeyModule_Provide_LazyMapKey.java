/*
 * Holds the class-key name for KeyModule's map entry. The string must match Upsell24bitViewModel's
 * fully qualified name.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Upsell24bitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitViewModel";

  @KeepFieldType
  static Upsell24bitViewModel keepFieldType;
}
