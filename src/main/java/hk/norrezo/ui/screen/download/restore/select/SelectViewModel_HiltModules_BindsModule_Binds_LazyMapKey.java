/*
 * Holds the fully qualified class name used as the lazy map key for the binds module, together
 * with a typed static field that ties that key to SelectViewModel.
 */
package hk.norrezo.ui.screen.download.restore.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.restore.select.SelectViewModel";

  @KeepFieldType
  static SelectViewModel keepFieldType;
}
