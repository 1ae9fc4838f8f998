/*
 * Holds the view model's class name as the string key of the KeyModule map entry. keepFieldType
 * and @IdentifierNameString keep that name and type consistent under code shrinking.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FamilyPlanRequireDataOfBirthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthViewModel";

  @KeepFieldType
  static FamilyPlanRequireDataOfBirthViewModel keepFieldType;
}
