/*
 * Holds RunningViewModel's fully qualified name as the string form of KeyModule's lazy class key,
 * plus a typed field tying that string to the class.
 */
package hk.norrezo.ui.screen.setting.running.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RunningViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.running.main.RunningViewModel";
}
