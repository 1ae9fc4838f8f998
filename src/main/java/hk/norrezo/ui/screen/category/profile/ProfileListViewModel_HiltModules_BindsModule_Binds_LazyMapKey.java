package hk.norrezo.ui.screen.category.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string name of {@link ProfileListViewModel} for use as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string must equal the fully qualified name of ProfileListViewModel. If the class is
   * renamed or moved and this is not, the map lookup stops matching.
   */
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.category.profile.ProfileListViewModel";

  /**
   * A typed field that keeps a reference to ProfileListViewModel, so its type is not stripped
   * while the map key names it only by string.
   */
  @KeepFieldType
  static ProfileListViewModel keepFieldType;
}
