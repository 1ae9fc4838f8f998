/*
 * Holds the view model's fully qualified name as the string map key, so the class is loaded only
 * on lookup. keepFieldType keeps that type from being stripped.
 */
package hk.norrezo.ui.screen.download.remote.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.download.remote.main.RemoteViewModel";

  @KeepFieldType
  static RemoteViewModel keepFieldType;
}
