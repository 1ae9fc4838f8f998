/*
 * Holds the fully qualified class name used as the lazy class key for the binds map entry; the
 * string must match the class's real name.
 */
package hk.norrezo.ui.screen.collection.artist.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArtistReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderViewModel";

  /**
   * Keeps a typed reference to the class alongside the string key.
   */
  @KeepFieldType
  static ArtistReorderViewModel keepFieldType;
}
