/*
 * Holds the fully qualified name of VideoViewModel as the string form of the binds module's lazy
 * class key, with a typed field that keeps that class linked to the name.
 */
package hk.norrezo.ui.screen.setting.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VideoViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.video.VideoViewModel";
}
