/*
 * Records, as a plain string, the fully qualified name of the class used as the lazy map key for
 * the BindsModule entry; it must name RemoteDetailViewModel exactly.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RemoteDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.remote.detail.RemoteDetailViewModel";

  @KeepFieldType
  static RemoteDetailViewModel keepFieldType;
}
