/*
 * Holds the fully qualified class name used as the lazy class key for the binds map entry; it must
 * match the class's real name.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.audio.main.AudioViewModel";

  @KeepFieldType
  static AudioViewModel keepFieldType;
}
