/*
 * Stores the same class-name string as BindsModule's key, here for KeyModule's entry. The two
 * strings must match so both map entries refer to one view model.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UserPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UserPlaylistViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistViewModel";
}
