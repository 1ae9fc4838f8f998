/*
 * Holds the string class name used as the BindsModule lazy map key, with a field typed
 * SearchViewModel that is kept alongside it.
 */
package hk.norrezo.ui.screen.search.global.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.global.main.SearchViewModel";
}
