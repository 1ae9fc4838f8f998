/*
 * Holds AlbumViewModel's fully qualified name as the lazy map key string, with a typed field
 * marked so class-renaming tools keep name and class in step.
 */
package hk.norrezo.ui.screen.profile.album;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.album.AlbumViewModel";
}
