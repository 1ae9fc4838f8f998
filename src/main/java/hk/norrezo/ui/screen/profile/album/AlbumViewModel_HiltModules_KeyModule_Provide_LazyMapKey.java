/*
 * Supplies the same class-name string as the key for the key-set entry, with a typed field marked
 * so renaming tools keep the string and the class consistent.
 */
package hk.norrezo.ui.screen.profile.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.album.AlbumViewModel";
}
