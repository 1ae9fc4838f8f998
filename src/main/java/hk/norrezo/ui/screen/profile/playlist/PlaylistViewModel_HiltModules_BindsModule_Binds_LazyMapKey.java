/*
 * Keeps the PlaylistViewModel type reachable and records its fully qualified name as the lazy
 * class key for the binding in BindsModule.
 */
package hk.norrezo.ui.screen.profile.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PlaylistViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PlaylistViewModel, or the lazy key will not match that
   * class.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel";
}
