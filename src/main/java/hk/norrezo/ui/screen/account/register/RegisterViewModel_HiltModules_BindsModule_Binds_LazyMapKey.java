/*
 * Holds RegisterViewModel's fully qualified name as the string form of BindsModule's lazy class
 * key, plus an unassigned static field referencing the type.
 */
package hk.norrezo.ui.screen.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.register.RegisterViewModel";
}
