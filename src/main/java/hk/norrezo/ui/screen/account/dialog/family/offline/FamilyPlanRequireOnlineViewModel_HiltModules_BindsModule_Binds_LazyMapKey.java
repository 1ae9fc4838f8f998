/*
 * Holds the view model's class name as the BindsModule map key string. The annotations keep the
 * name and referenced type consistent when code is shrunk.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FamilyPlanRequireOnlineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineViewModel";

  @KeepFieldType
  static FamilyPlanRequireOnlineViewModel keepFieldType;
}
