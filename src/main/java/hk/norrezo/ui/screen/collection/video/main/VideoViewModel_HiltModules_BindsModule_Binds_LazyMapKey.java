/*
 * Holds the class name string used as the lazy map key for the VideoViewModel binding, plus a
 * typed field so shrinking keeps that class.
 */
package hk.norrezo.ui.screen.collection.video.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.video.main.VideoViewModel";

  @KeepFieldType
  static VideoViewModel keepFieldType;
}
