/*
 * Holds the fully qualified name of SelectPlaylistViewModel as the string key for the KeyModule
 * key-set entry.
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
public final class SelectPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // If the view model is moved or renamed and shrinking does not rewrite this name, the key no
  // longer matches the class.
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistViewModel";

  @KeepFieldType
  @SuppressWarnings("KotlinPropertyAccess")
  static SelectPlaylistViewModel keepFieldType;
}
