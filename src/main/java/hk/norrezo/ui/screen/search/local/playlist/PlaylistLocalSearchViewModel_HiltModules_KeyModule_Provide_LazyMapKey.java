/*
 * Gives the key-set entry's lazy map key the view model's class name, which shrinkers may rewrite
 * on renaming; keepFieldType keeps the type referenced.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistLocalSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel";

  @KeepFieldType
  static PlaylistLocalSearchViewModel keepFieldType;
}
