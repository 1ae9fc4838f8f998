/*
 * Holds the fully qualified name of PlaylistEditViewModel as the string key for the KeyModule
 * key-set entry.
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
public final class PlaylistEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This name must match the view model's real package and class, or the key-set lookup misses it.
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditViewModel";

  @KeepFieldType
  @SuppressWarnings("KotlinPropertyAccess")
  static PlaylistEditViewModel keepFieldType;
}
