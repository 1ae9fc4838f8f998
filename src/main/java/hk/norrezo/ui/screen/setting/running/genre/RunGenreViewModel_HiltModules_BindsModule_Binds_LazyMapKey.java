/*
 * Holds RunGenreViewModel's fully qualified name as the string form of BindsModule's lazy class
 * key, plus a typed field tying that string to the class.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RunGenreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RunGenreViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.setting.running.genre.RunGenreViewModel";
}
