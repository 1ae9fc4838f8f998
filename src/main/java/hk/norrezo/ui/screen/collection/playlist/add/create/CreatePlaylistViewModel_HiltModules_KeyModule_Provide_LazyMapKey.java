/*
 * Key module counterpart of the binds module key: the string must equal CreatePlaylistViewModel's
 * fully qualified name, the same value the binds module key uses.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreatePlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel";

  @KeepFieldType
  static CreatePlaylistViewModel keepFieldType;
}
