/*
 * Holds the view model's fully qualified class name as the lazy class key string for the
 * BindsModule map entry, alongside a typed field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VideoEditViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.video.edit.VideoEditViewModel";
}
