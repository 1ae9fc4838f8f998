/*
 * Records, as a string, the class name used as the lazy map key for the ViewModel binding.
 */
package hk.norrezo.ui.screen.player.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the ViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel";

  @KeepFieldType
  static AudioPlayerViewModel keepFieldType;
}
