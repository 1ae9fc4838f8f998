/*
 * Stores RecentViewModel's fully qualified name as the key module's lazy map key. keepFieldType
 * keeps that class from being removed by shrinking.
 */
package hk.norrezo.ui.screen.profile.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecentViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.recent.RecentViewModel";
}
