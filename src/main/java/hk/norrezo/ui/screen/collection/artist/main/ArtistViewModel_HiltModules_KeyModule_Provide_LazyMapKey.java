/*
 * Stores the key-module map key as ArtistViewModel's fully qualified name. The @KeepFieldType
 * field ties that name to the ArtistViewModel type.
 */
package hk.norrezo.ui.screen.collection.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArtistViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.artist.main.ArtistViewModel";
}
