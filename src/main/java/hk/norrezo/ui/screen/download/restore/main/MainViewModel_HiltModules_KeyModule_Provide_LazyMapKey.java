/*
 * Stores the view model's class name as the string key of its key-set entry, so the class loads
 * only on lookup. keepFieldType keeps that type from being removed.
 */
package hk.norrezo.ui.screen.download.restore.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.restore.main.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
