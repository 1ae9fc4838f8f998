/*
 * Keeps the PlaylistViewModel type reachable and records its fully qualified name as the lazy
 * class key for the entry that KeyModule adds to the key set.
 */
package hk.norrezo.ui.screen.profile.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlaylistViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PlaylistViewModel, matching the key used in
   * BindsModule.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.PlaylistViewModel";
}
