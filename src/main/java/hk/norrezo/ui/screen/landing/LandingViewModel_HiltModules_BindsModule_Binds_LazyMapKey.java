/*
 * Holds the fully qualified view model class name used as the lazy map key string for the binds
 * module, plus a typed field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.landing.LandingViewModel";

  @KeepFieldType
  static LandingViewModel keepFieldType;
}
