/*
 * Holds PagerMenuViewModel's fully qualified name as the lazy class key for the KeyModule key-set
 * entry, plus a typed field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.menu.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PagerMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.menu.pager.PagerMenuViewModel";

  @KeepFieldType
  static PagerMenuViewModel keepFieldType;
}
