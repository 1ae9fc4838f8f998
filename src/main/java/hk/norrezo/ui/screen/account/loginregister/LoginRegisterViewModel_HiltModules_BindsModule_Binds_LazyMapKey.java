/*
 * Holds the ViewModel's qualified class name as the string key of the BindsModule map entry, so
 * building the key does not load the class.
 */
package hk.norrezo.ui.screen.account.loginregister;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.loginregister.LoginRegisterViewModel";
  @KeepFieldType
  static LoginRegisterViewModel keepFieldType;
}
