/*
 * Holds the class-name string for the lazy map key in BindsModule. The typed static field keeps
 * AddViewModel referenced, so the name and the class stay in step.
 */
package hk.norrezo.ui.screen.download.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.add.AddViewModel";

  @KeepFieldType
  static AddViewModel keepFieldType;
}
