/*
 * Holds the class name that the lazy class key for the BindsModule binding uses, plus a field
 * typed MainViewModel that keeps that type referenced.
 */
package hk.norrezo.ui.screen.download.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  /**
   * Must equal MainViewModel's fully qualified name; moving or renaming the class means this
   * string must change with it.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.main.MainViewModel";
}
