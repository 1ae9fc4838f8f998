/*
 * Holds the view model's class name for its lazy map key, so shrinkers can rewrite the string when
 * the class is renamed; keepFieldType keeps the type referenced.
 */
package hk.norrezo.ui.screen.search.local.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistLocalSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchViewModel";

  @KeepFieldType
  static PlaylistLocalSearchViewModel keepFieldType;
}
