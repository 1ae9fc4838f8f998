/*
 * Stores the fully qualified view model name used as the lazy class key for the KeyModule map
 * entry, and it matches the BindsModule key string.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlaylistReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PlaylistReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderViewModel";
}
