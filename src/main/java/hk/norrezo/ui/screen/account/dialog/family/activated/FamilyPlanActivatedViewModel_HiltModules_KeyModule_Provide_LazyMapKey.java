/*
 * Holds the class-name key for the key-set entry of FamilyPlanActivatedViewModel, plus a typed
 * field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FamilyPlanActivatedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FamilyPlanActivatedViewModel keepFieldType;

  /**
   * Must match the name used by the binds entry, so that both maps are keyed by the same class.
   */
  public static String lazyClassKeyName =
      "hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedViewModel";
}
