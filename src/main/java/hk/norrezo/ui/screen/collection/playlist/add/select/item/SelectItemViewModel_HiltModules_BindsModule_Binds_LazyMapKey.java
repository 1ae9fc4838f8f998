/*
 * Lazy map key record for the binds module: the string names SelectItemViewModel's fully qualified
 * class, and the typed field keeps that class referenced.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemViewModel";

  @KeepFieldType
  static SelectItemViewModel keepFieldType;
}
