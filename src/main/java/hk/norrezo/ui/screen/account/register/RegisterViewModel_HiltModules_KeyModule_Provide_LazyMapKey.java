/*
 * Holds RegisterViewModel's fully qualified name as the string form of KeyModule's lazy class key,
 * with an unassigned static field of that type.
 */
package hk.norrezo.ui.screen.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.register.RegisterViewModel";
}
