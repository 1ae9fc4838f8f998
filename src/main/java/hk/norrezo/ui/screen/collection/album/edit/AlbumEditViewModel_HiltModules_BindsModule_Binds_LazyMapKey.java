package hk.norrezo.ui.screen.collection.album.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string name of {@link AlbumEditViewModel} for use as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class AlbumEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of AlbumEditViewModel. A rename or move that skips this
   * string breaks the map lookup.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.album.edit.AlbumEditViewModel";

  /**
   * Keeps AlbumEditViewModel referenced by type while the key names it only as a string.
   */
  @KeepFieldType
  static AlbumEditViewModel keepFieldType;
}
