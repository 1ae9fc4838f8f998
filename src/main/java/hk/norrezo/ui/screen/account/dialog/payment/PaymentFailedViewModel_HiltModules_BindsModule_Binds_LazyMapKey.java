/*
 * Keeps the class name that keys the ViewModel binding for PaymentFailedViewModel, letting the map
 * hold a string instead of a loaded class.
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
public final class PaymentFailedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedViewModel";

  // The declared type keeps PaymentFailedViewModel referenced, so shrinking does not drop the
  // class this key names.
  @KeepFieldType
  @SuppressWarnings("unused")
  static PaymentFailedViewModel keepFieldType;
}
