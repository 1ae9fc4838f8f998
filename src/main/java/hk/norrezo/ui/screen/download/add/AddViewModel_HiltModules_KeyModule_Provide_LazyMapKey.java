/*
 * Holds the class-name string for the lazy key of KeyModule's key-set entry. The typed field keeps
 * AddViewModel referenced so the two stay in step.
 */
package hk.norrezo.ui.screen.download.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.add.AddViewModel";

  @KeepFieldType
  static AddViewModel keepFieldType;
}
