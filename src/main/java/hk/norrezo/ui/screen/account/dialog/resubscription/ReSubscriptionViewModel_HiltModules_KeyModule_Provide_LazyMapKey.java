/*
 * Holds the class name used as the lazy key for the key-set entry, plus a typed field that keeps
 * ReSubscriptionViewModel referenced under shrinking.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionViewModel";
}
