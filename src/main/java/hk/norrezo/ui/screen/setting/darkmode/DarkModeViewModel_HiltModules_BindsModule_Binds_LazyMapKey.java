/*
 * Supplies the class-name string that serves as the lazy map key for the BindsModule binding, plus
 * a KeepFieldType field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.setting.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DarkModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DarkModeViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.darkmode.DarkModeViewModel";
}
