/*
 * Holds VideoViewModel's fully qualified name as the string form of the key module's lazy class
 * key, with a typed field that keeps the class linked to that name.
 */
package hk.norrezo.ui.screen.setting.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VideoViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.video.VideoViewModel";
}
