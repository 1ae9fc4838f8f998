/*
 * Holds the class name string used as the lazy map key for the key set entry, while the typed
 * field keeps that class visible to code shrinkers.
 */
package hk.norrezo.ui.screen.setting.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DebugLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.debug.DebugLogViewModel";

  @KeepFieldType
  static DebugLogViewModel keepFieldType;
}
