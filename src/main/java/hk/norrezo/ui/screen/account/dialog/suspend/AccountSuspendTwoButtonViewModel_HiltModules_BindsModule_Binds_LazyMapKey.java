/*
 * Holds, as a string, the fully qualified name of AccountSuspendTwoButtonViewModel used as the
 * lazy class key of BindsModule's map entry, with a typed field referencing that class.
 */
package hk.norrezo.ui.screen.account.dialog.suspend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountSuspendTwoButtonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountSuspendTwoButtonViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonViewModel";
}
