/*
 * Holds the fully qualified name of SelectPlaylistViewModel as the string key for the BindsModule
 * map entry, so the map is keyed by name rather than by a loaded class.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@IdentifierNameString
public final class SelectPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistViewModel";

  // This typed field keeps the view model class from being removed by code shrinking, so the
  // string key above still resolves.
  @KeepFieldType
  @SuppressWarnings("KotlinPropertyAccess")
  static SelectPlaylistViewModel keepFieldType;
}
