/*
 * Holds SpecialViewModel's fully qualified name as the string key for the BindsModule map entry,
 * and a field whose type ties that name to the class.
 */
package hk.norrezo.ui.screen.profile.special;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SpecialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.special.SpecialViewModel";

  @KeepFieldType
  static SpecialViewModel keepFieldType;
}
