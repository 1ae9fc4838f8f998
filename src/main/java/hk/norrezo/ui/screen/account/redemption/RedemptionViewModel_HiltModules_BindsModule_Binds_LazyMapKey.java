/*
 * Records RedemptionViewModel's fully qualified name as the lazy class key for the bind module's
 * map entry, so the string must match that class name.
 */
package hk.norrezo.ui.screen.account.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedemptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.redemption.RedemptionViewModel";

  @KeepFieldType
  static RedemptionViewModel keepFieldType;
}
