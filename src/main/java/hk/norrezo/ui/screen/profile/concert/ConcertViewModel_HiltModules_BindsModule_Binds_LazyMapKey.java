/*
 * Holds the fully qualified ConcertViewModel name used as the lazy class key, plus a typed field
 * that keeps the class referenced.
 */
package hk.norrezo.ui.screen.profile.concert;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConcertViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ConcertViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.concert.ConcertViewModel";
}
