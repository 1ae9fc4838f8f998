/*
 * Holds the fully qualified ShazamViewModel class name used as the lazy map key for the binds
 * entry, plus a typed field that keeps that class referenced.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShazamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShazamViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.search.global.shazam.ShazamViewModel";
}
