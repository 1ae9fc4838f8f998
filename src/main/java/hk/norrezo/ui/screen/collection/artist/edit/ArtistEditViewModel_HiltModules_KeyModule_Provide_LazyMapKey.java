/*
 * Holds the key-module map key as the view model's fully qualified class name. The @KeepFieldType
 * field ties this string to the ArtistEditViewModel type.
 */
package hk.norrezo.ui.screen.collection.artist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ArtistEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArtistEditViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.artist.edit.ArtistEditViewModel";
}
