/*
 * Holds the fully qualified CollectionLocalSearchViewModel class name that serves as the lazy map
 * key for the binds entry, plus a typed field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.search.local.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CollectionLocalSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CollectionLocalSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchViewModel";
}
