/*
 * Holds the class name string used as the lazy map key for the binds entry, while the typed field
 * keeps that class visible to code shrinkers.
 */
package hk.norrezo.ui.screen.setting.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.download.DownloadViewModel";

  @KeepFieldType
  static DownloadViewModel keepFieldType;
}
