/*
 * Holds the CardViewModel class name as the string key of its BindsModule map entry, plus a typed
 * field that keeps the class referenced.
 */
package hk.norrezo.ui.screen.category.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.category.card.CardViewModel";

  @KeepFieldType
  static CardViewModel keepFieldType;
}
