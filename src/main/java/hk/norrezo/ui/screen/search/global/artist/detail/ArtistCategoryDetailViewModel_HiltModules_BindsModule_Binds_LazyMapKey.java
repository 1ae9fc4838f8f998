/*
 * Holds the fully qualified view model name used as the lazy class key for the BindsModule map
 * entry.
 */
package hk.norrezo.ui.screen.search.global.artist.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArtistCategoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailViewModel";

  @KeepFieldType
  static ArtistCategoryDetailViewModel artistCategoryDetailViewModel;
}
