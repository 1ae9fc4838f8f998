/*
 * Holds the class-name key for the key-set entry of CreditCardExpiryViewModel, plus a typed field
 * that keeps the class referenced.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreditCardExpiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CreditCardExpiryViewModel keepFieldType;

  /**
   * Must match the name used by the binds entry, so that both maps are keyed by the same class.
   */
  public static String lazyClassKeyName =
      "hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryViewModel";
}
