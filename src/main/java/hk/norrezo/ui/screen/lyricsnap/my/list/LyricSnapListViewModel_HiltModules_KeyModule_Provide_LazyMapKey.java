package hk.norrezo.ui.screen.lyricsnap.my.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricSnapListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds module key name for the same class.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListViewModel";

  /**
   * Keeps the view model type so that lazyClassKeyName still names it after shrinking.
   */
  @KeepFieldType
  static LyricSnapListViewModel keepFieldType;
}
