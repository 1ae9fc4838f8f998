/*
 * Carries the key-set entry's class-name key, which equals the binds module's string since both
 * are keyed by LandingViewModel.
 */
package hk.norrezo.ui.screen.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.landing.LandingViewModel";

  @KeepFieldType
  static LandingViewModel keepFieldType;
}
