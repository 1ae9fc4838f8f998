/*
 * Records, as a string, the class name used as the lazy map key for the key-set entry.
 */
package hk.norrezo.ui.screen.player.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the string in the binds module's key class, since both key the same
   * ViewModel.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel";

  @KeepFieldType
  static AudioPlayerViewModel keepFieldType;
}
