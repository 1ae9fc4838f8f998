/*
 * Holds TherapyViewModel's fully qualified name as the string key for the KeyModule map entry, and
 * a field whose type ties that name to the class.
 */
package hk.norrezo.ui.screen.profile.therapy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TherapyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.therapy.TherapyViewModel";

  @KeepFieldType
  static TherapyViewModel keepFieldType;
}
