package hk.norrezo.ui.screen.collection.album.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string name of {@link AlbumEditViewModel} for use as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class AlbumEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match AlbumEditViewModel's fully qualified name so that the key-set entry and the binds
   * entry line up.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.album.edit.AlbumEditViewModel";

  /**
   * Keeps the AlbumEditViewModel type referenced while the key names it by string.
   */
  @KeepFieldType
  static AlbumEditViewModel keepFieldType;
}
