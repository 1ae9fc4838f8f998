/*
 * Holds the class name string for the KeyModule map key, so the key set can name
 * ConcertEditViewModel without loading it; the typed field links the class to that string.
 */
package hk.norrezo.ui.screen.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.edit.ConcertEditViewModel";
  @KeepFieldType
  static ConcertEditViewModel keepFieldType;
}
