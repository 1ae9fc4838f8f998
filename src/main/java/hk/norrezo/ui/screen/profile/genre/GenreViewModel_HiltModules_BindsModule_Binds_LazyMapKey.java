/*
 * Holds the fully qualified GenreViewModel name used as the lazy class key, plus a typed field
 * that keeps the class referenced.
 */
package hk.norrezo.ui.screen.profile.genre;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GenreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GenreViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.genre.GenreViewModel";
}
