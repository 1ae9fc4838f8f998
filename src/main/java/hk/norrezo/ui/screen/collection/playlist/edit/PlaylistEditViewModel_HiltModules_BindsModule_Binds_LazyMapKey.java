/*
 * Holds the fully qualified name of PlaylistEditViewModel as the string key for the BindsModule
 * map entry, so the class need not be loaded to key it.
 */
package hk.norrezo.ui.screen.collection.playlist.edit;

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
public final class PlaylistEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditViewModel";

  // This typed field keeps the view model class from being removed by code shrinking, so the name
  // key still resolves.
  @KeepFieldType
  @SuppressWarnings("KotlinPropertyAccess")
  static PlaylistEditViewModel keepFieldType;
}
