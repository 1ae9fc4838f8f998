/*
 * Holds the fully qualified class name used as the lazy key for the view model map binding. The
 * typed field keeps ReSubscriptionViewModel referenced so that the name still resolves after
 * shrinking.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionViewModel";
}
