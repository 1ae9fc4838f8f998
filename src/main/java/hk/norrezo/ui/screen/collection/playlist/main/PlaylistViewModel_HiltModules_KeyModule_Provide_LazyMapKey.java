/*
 * Holds the fully qualified name of PlaylistViewModel as the lazy class key string for KeyModule's
 * map entry, with a typed field marked to keep that class.
 */
package hk.norrezo.ui.screen.collection.playlist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlaylistViewModel playlistViewModel;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.main.PlaylistViewModel";
}
