/*
 * Holds the class-key name for the BindsModule map entry as a string.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Upsell24bitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of Upsell24bitViewModel, or the map key no longer
   * matches the class.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitViewModel";

  @KeepFieldType
  static Upsell24bitViewModel keepFieldType;
}
