/*
 * Holds AdsViewModel's fully qualified name as the string key for BindsModule's map entry, with an
 * unassigned static field referencing the type.
 */
package hk.norrezo.ui.screen.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AdsViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.ads.AdsViewModel";
}
