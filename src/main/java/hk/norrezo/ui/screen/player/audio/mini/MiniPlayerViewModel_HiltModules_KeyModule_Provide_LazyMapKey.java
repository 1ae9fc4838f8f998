/*
 * Holds the view model's fully qualified class name as a string, the lazy map key for the
 * KeyModule binding, next to a field typed as that same class.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MiniPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.audio.mini.MiniPlayerViewModel";

  @KeepFieldType
  static MiniPlayerViewModel _MiniPlayerViewModel;
}
