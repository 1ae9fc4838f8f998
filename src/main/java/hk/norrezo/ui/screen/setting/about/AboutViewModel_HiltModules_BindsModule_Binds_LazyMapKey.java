/*
 * Stores AboutViewModel's class name for the binding's lazy map key, so shrinkers can rewrite it
 * on renaming; keepFieldType keeps the type referenced.
 */
package hk.norrezo.ui.screen.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.about.AboutViewModel";

  @KeepFieldType
  static AboutViewModel keepFieldType;
}
