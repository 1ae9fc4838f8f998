/*
 * Holds RunViewModel's fully qualified name as the string lazy class key for the binding; the
 * RunViewModel-typed field ties that name to the class.
 */
package hk.norrezo.ui.screen.profile.run.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.run.main.RunViewModel";

  @KeepFieldType
  static RunViewModel keepFieldType;
}
