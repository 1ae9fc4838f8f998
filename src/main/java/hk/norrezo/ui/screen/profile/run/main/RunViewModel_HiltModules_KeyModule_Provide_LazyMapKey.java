/*
 * String key for the key-set entry; it must stay equal to RunViewModel's fully qualified name.
 */
package hk.norrezo.ui.screen.profile.run.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.run.main.RunViewModel";

  @KeepFieldType
  static RunViewModel keepFieldType;
}
