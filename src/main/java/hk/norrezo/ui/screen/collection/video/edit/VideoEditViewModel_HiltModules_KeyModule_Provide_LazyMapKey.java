/*
 * Stores the fully qualified view model name used as the lazy class key for the KeyModule map
 * entry, and it matches the BindsModule key string.
 */
package hk.norrezo.ui.screen.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VideoEditViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.video.edit.VideoEditViewModel";
}
