/*
 * Holds the fully qualified class name used as the lazy class key for the key-set entry; it must
 * match the class's real name.
 */
package hk.norrezo.ui.screen.collection.artist.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArtistReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderViewModel";

  @KeepFieldType
  static ArtistReorderViewModel keepFieldType;
}
