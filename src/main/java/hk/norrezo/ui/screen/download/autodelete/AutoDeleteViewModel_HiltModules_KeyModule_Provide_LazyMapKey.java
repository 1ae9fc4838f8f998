/*
 * Holds the class-name string for the lazy key of KeyModule's key-set entry. The typed field keeps
 * AutoDeleteViewModel referenced so the name stays valid.
 */
package hk.norrezo.ui.screen.download.autodelete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AutoDeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.autodelete.AutoDeleteViewModel";

  @KeepFieldType
  static AutoDeleteViewModel keepFieldType;
}
