/*
 * Stores AboutViewModel's class name for the key-set entry's lazy map key, rewritable by shrinkers
 * on renaming; keepFieldType keeps the type referenced.
 */
package hk.norrezo.ui.screen.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.about.AboutViewModel";

  @KeepFieldType
  static AboutViewModel keepFieldType;
}
