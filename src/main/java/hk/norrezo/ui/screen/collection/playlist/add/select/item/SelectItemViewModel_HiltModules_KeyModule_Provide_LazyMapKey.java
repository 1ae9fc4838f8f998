/*
 * Lazy map key record for the key module, carrying the same fully qualified SelectItemViewModel
 * name string as the binds module key.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemViewModel";

  @KeepFieldType
  static SelectItemViewModel keepFieldType;
}
