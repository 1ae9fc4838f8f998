/*
 * Carries the class name string for the lazy class key of MainViewModel in the key-set binding,
 * and keepFieldType keeps a typed reference to the class.
 */
package hk.norrezo.ui.screen.setting.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.main.MainViewModel";
}
