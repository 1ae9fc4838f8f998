/*
 * Holds SharedViewModel's fully qualified name as the string lazy class key for the binding; the
 * typed field links that name to the class.
 */
package hk.norrezo.ui.screen.profile.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.shared.SharedViewModel";

  @KeepFieldType
  static SharedViewModel keepFieldType;
}
