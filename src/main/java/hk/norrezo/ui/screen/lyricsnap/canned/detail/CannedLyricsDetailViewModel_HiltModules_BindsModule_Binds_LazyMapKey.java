/*
 * Gives, as a string, the class name that keys the binds-module map entry. The annotations let a
 * code shrinker keep the class and rename the string with it.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CannedLyricsDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailViewModel";

  @KeepFieldType
  static CannedLyricsDetailViewModel keepFieldType;
}
