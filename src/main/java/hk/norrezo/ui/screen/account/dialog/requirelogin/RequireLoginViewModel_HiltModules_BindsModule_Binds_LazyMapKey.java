/*
 * Holds the fully qualified class name used as the lazy key for the view model map entry. The
 * typed field keeps RequireLoginViewModel referenced so that the name stays valid after shrinking.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RequireLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RequireLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginViewModel";
}
