package hk.norrezo.ui.screen.lyricsnap.my.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LyricSnapListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must name the list view model exactly for the lazy key lookup.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListViewModel";

  /**
   * Keeps the view model type so that lazyClassKeyName still names it after shrinking.
   */
  @KeepFieldType
  static LyricSnapListViewModel keepFieldType;
}
