/*
 * Holds, as a string, the class-name key of the binds-module map entry. The annotations keep the
 * class and let a shrinker rename the string with it.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CannedLyricsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsViewModel";

  @KeepFieldType
  static CannedLyricsViewModel keepFieldType;
}
