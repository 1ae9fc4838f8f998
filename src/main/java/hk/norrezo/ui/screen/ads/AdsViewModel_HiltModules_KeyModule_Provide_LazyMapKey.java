/*
 * Holds AdsViewModel's fully qualified name as the string key for KeyModule's key-set entry,
 * alongside an unassigned static field of that type.
 */
package hk.norrezo.ui.screen.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdsViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.ads.AdsViewModel";
}
