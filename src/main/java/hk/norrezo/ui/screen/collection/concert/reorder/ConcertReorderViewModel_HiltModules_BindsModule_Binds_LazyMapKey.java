/*
 * Gives the BindsModule map key for ConcertReorderViewModel as a class name string, so lookups
 * avoid loading the class early; the typed field keeps the two linked.
 */
package hk.norrezo.ui.screen.collection.concert.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderViewModel";
  @KeepFieldType
  static ConcertReorderViewModel keepFieldType;
}
