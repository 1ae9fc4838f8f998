/*
 * Holds the class-name string for AutoDeleteViewModel's lazy map key in BindsModule. The typed
 * static field keeps that class referenced so the string continues to name a real class.
 */
package hk.norrezo.ui.screen.download.autodelete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AutoDeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.autodelete.AutoDeleteViewModel";

  @KeepFieldType
  static AutoDeleteViewModel keepFieldType;
}
