/*
 * Holds the class name used as the lazy key for the key-set entry, with a typed field that keeps
 * RequireLoginViewModel referenced under shrinking.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RequireLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RequireLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginViewModel";
}
