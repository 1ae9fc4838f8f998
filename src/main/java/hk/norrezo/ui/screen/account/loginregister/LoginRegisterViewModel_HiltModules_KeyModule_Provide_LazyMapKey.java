/*
 * Carries the ViewModel's qualified class name as the string key of the KeyModule key-set entry.
 * The keepFieldType field references the class type next to the string.
 */
package hk.norrezo.ui.screen.account.loginregister;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.loginregister.LoginRegisterViewModel";
  @KeepFieldType
  static LoginRegisterViewModel keepFieldType;
}
