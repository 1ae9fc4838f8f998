/*
 * Wraps one of seven dialog bodies as a two-argument function. The constructor captures a text,
 * two callbacks and two int flags, and invoke later forwards them to the chosen body together with
 * its own Composer and Integer arguments. All fields are final, so one instance always calls the
 * same body with the same values.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveDeviceKt;
import hk.norrezo.ui.screen.account.device.detail.component.ConfirmRemoveWatchKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveScreenKt;
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several confirm dialogs; variant selects which body runs.
public final class ConfirmDialogLambda implements Function2 {
  /**
   * Values 0 to 5 each pick a fixed body. Every other value, negative ones included, goes to the
   * default branch.
   */
  public final int variant;

  /**
   * Forwarded unchanged as the first argument to every body.
   */
  public final String text;

  /**
   * Forwarded second to every body and secondAction third, in that order; swapping the two swaps
   * which callback each body receives.
   */
  public final Function0 firstAction;

  public final Function0 secondAction;

  /**
   * Forwarded unchanged after the callbacks, as is defaultFlags; invoke never reads or changes
   * either value itself.
   */
  public final int changedFlags;

  public final int defaultFlags;

  /**
   * Argument order differs from field order: changedFlags, defaultFlags and then the
   * variant; swapping them selects a wrong body or flags.
   */
  public ConfirmDialogLambda(String text, Function0 firstAction,
      Function0 secondAction, int changedFlags, int defaultFlags, int variant) {
    this.variant = variant;
    this.text = text;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; a null
    // obj2 throws NullPointerException when unboxed. Whatever the chosen body returns is returned
    // as is.
    switch (this.variant) {
      case 0:
        return CreditCardExpiryScreenKt.c(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      case 1:
        return InactiveScreenKt.e(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      case 2:
        return ReSubscriptionScreenKt.c(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      case 3:
        return AccountSuspendTwoButtonScreenKt.e(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      case 4:
        // This ConfirmRemoveDeviceKt is the class imported from the device detail component
        // package.
        return ConfirmRemoveDeviceKt.a(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      case 5:
        return ConfirmRemoveWatchKt.e(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
      // The default branch calls a second class that is also named ConfirmRemoveDeviceKt, from the
      // device remove package. It needs its full name because the simple name already refers to
      // the imported class used by case 4. For example, variant 6 or -1 lands here.
      default:
        return hk.norrezo.ui.screen.account.device.remove.component.ConfirmRemoveDeviceKt.e(this.text, this.firstAction, this.secondAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
