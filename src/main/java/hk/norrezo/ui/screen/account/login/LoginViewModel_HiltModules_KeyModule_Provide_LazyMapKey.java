/*
 * Gives the KeyModule key-set entry its key as LoginViewModel's fully qualified class name, tied
 * to the class by the typed field.
 */
package hk.norrezo.ui.screen.account.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.login.LoginViewModel";
}
