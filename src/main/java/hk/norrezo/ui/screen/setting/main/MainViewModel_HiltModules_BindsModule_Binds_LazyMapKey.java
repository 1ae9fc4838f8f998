/*
 * Holds the class name string that Dagger uses as the lazy class key when it binds MainViewModel
 * into the ViewModel map.
 */
package hk.norrezo.ui.screen.setting.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.main.MainViewModel";
}
