/*
 * Holds the lazy class key name for the key module's key set entry, which must equal
 * RedemptionViewModel's fully qualified class name.
 */
package hk.norrezo.ui.screen.account.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedemptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.redemption.RedemptionViewModel";

  @KeepFieldType
  static RedemptionViewModel keepFieldType;
}
