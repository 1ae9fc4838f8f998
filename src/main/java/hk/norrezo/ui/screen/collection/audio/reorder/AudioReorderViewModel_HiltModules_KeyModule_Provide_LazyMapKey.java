/*
 * Holds the class name string used as the lazy class key for KeyModule's key-set entry, matching
 * BindsModule's key so both entries refer to AudioReorderViewModel.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AudioReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderViewModel";
}
