/*
 * Holds the view model's fully qualified class name as the lazy map key for the key-set
 * contribution. The typed field keeps the class referenced beside the string.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UserPlaylistEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.user.edit.list.UserPlaylistEditViewModel";

  @KeepFieldType
  static UserPlaylistEditViewModel keepFieldType;
}
