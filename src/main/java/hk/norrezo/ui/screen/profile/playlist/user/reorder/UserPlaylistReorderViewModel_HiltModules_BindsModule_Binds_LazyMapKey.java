/*
 * Holds the fully qualified name of UserPlaylistReorderViewModel as the lazy class key for the
 * binds module's map entry. keepFieldType keeps a typed reference so the class survives shrinking.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserPlaylistReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UserPlaylistReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderViewModel";
}
