/*
 * Holds the class name string used as the lazy key for the VideoReorderViewModel key-set entry,
 * plus a typed field so shrinking keeps that class.
 */
package hk.norrezo.ui.screen.collection.video.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.video.reorder.VideoReorderViewModel";

  @KeepFieldType
  static VideoReorderViewModel keepFieldType;
}
