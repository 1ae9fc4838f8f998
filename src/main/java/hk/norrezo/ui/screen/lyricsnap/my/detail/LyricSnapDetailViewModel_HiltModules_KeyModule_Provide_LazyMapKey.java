package hk.norrezo.ui.screen.lyricsnap.my.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricSnapDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the name in the binds module key, or the key set and the binding would disagree.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailViewModel";

  /**
   * Keeps the view model type so that lazyClassKeyName still names it after shrinking.
   */
  @KeepFieldType
  static LyricSnapDetailViewModel keepFieldType;
}
