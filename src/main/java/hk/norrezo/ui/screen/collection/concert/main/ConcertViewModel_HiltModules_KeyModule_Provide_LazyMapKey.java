/*
 * Carries the KeyModule map key for ConcertViewModel as a class name string, so the key set need
 * not load the class; the typed field ties the class to that string.
 */
package hk.norrezo.ui.screen.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.main.ConcertViewModel";
  @KeepFieldType
  static ConcertViewModel keepFieldType;
}
