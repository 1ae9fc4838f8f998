/*
 * Holds the fully qualified GenreViewModel name for the key-module lazy class key, with a typed
 * field keeping the class referenced.
 */
package hk.norrezo.ui.screen.profile.genre;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GenreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GenreViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.genre.GenreViewModel";
}
