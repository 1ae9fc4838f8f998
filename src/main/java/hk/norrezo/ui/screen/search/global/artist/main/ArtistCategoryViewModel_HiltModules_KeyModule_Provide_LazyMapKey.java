/*
 * Holds the fully qualified view model name used as the lazy class key for the KeyModule map
 * entry.
 */
package hk.norrezo.ui.screen.search.global.artist.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArtistCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryViewModel";

  @KeepFieldType
  static ArtistCategoryViewModel artistCategoryViewModel;
}
