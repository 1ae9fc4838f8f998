/*
 * Holds, as a string, the fully qualified name of UpgradeViewModel used as the lazy class key of
 * KeyModule's key-set entry, with a typed field referencing that class.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpgradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UpgradeViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel";
}
