/*
 * Holds the fully qualified class name used as the lazy map key for the binds module, together
 * with a typed static field that ties that key to PreviewViewModel.
 */
package hk.norrezo.ui.screen.download.restore.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.restore.preview.PreviewViewModel";

  @KeepFieldType
  static PreviewViewModel keepFieldType;
}
