/*
 * Names ConcertEditViewModel as a string for the BindsModule map key, so the key can be matched
 * without loading the class; the typed field ties the class to that string.
 */
package hk.norrezo.ui.screen.collection.concert.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConcertEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.collection.concert.edit.ConcertEditViewModel";
  @KeepFieldType
  static ConcertEditViewModel keepFieldType;
}
