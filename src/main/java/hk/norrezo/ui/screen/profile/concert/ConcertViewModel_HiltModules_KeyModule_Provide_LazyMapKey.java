/*
 * Holds the fully qualified ConcertViewModel name for the key-module lazy class key, with a typed
 * field keeping the class referenced.
 */
package hk.norrezo.ui.screen.profile.concert;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConcertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConcertViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.concert.ConcertViewModel";
}
