/*
 * Carries the KeyModule map key for ConcertReorderViewModel as a class name string, so the key set
 * can name the class without loading it; the typed field keeps the class and the string in step.
 */
package hk.norrezo.ui.screen.collection.concert.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderViewModel";
  @KeepFieldType
  static ConcertReorderViewModel keepFieldType;
}
