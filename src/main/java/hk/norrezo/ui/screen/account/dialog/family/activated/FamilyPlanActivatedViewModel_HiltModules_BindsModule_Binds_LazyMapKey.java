/*
 * Holds the class-name key for the binds-map entry of FamilyPlanActivatedViewModel, plus a typed
 * field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FamilyPlanActivatedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FamilyPlanActivatedViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or a lookup by class misses this entry.
   */
  public static String lazyClassKeyName =
      "hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedViewModel";
}
