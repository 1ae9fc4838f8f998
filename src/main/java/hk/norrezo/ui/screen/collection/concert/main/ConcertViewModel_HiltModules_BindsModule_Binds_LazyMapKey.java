/*
 * Gives the BindsModule map key for ConcertViewModel as a class name string, so lookups avoid
 * loading the class; the typed field keeps that class linked to the string.
 */
package hk.norrezo.ui.screen.collection.concert.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.main.ConcertViewModel";
  @KeepFieldType
  static ConcertViewModel keepFieldType;
}
