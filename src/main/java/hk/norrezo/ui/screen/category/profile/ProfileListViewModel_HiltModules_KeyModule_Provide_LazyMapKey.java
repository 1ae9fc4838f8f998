package hk.norrezo.ui.screen.category.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string name of {@link ProfileListViewModel} for use as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of ProfileListViewModel so the key-set entry
   * matches its entry in the binds map.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.category.profile.ProfileListViewModel";

  /**
   * Keeps the ProfileListViewModel type referenced while the key names it only by string.
   */
  @KeepFieldType
  static ProfileListViewModel keepFieldType;
}
