package hk.norrezo.ui.screen.lyricsnap.my.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricSnapDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must name the view model class exactly, because the lazy class key is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailViewModel";

  /**
   * Keeps the view model type so that lazyClassKeyName still names it after shrinking.
   */
  @KeepFieldType
  static LyricSnapDetailViewModel keepFieldType;
}
