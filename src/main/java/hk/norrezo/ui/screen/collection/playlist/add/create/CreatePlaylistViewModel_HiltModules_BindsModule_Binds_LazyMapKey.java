/*
 * Records the view model's fully qualified class name as the lazy map key string for the binds
 * module, with a typed field that keeps the class referenced alongside it.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreatePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel";

  @KeepFieldType
  static CreatePlaylistViewModel keepFieldType;
}
