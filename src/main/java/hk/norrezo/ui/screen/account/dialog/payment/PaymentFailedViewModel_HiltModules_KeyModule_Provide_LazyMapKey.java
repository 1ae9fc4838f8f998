/*
 * Keeps the class name that keys the key-set entry for PaymentFailedViewModel, so the entry names
 * the class by string.
 */
package hk.norrezo.ui.screen.account.dialog.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PaymentFailedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedViewModel";

  // The field type keeps PaymentFailedViewModel referenced, so shrinking keeps the class this key
  // names.
  @KeepFieldType
  @SuppressWarnings("unused")
  static PaymentFailedViewModel keepFieldType;
}
