/*
 * Holds the fully qualified class name used as the lazy class key for BindsModule's map entry,
 * with a typed field that keeps AudioReorderViewModel referenced beside that name.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AudioReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AudioReorderViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderViewModel";
}
