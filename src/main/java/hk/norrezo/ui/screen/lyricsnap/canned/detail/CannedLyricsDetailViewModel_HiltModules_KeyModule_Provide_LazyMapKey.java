/*
 * Holds the class-name string that keys the key-module map entry. The annotations keep the view
 * model class and let a shrinker rename this string along with it.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CannedLyricsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailViewModel";

  @KeepFieldType
  static CannedLyricsDetailViewModel keepFieldType;
}
