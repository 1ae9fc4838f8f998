/*
 * Holds the view model's fully qualified class name as the lazy map key for the binds
 * contribution. The typed field keeps the class referenced alongside the string.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UserPlaylistEditInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoViewModel";

  @KeepFieldType
  static UserPlaylistEditInfoViewModel keepFieldType;
}
