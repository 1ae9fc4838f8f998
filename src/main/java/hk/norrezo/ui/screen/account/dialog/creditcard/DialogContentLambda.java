/*
 * Wraps one of six dialog bodies from three screen classes as a two-argument function. The
 * constructor captures a text and two callbacks, and invoke forwards them to the body picked by
 * the variant, along with its Composer and Integer arguments. Unlike ConfirmDialogLambda, it
 * captures no flag values.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several dialog screens; variant selects which body runs.
public final class DialogContentLambda implements Function2 {
  /**
   * Values 0 to 4 each pick a fixed body; every other value goes to the default branch.
   */
  public final int variant;

  public final String text;

  public final Function0 firstAction;

  public final Function0 secondAction;

  /**
   * The variant comes last among the arguments; the text and callbacks are forwarded in the order
   * they are passed.
   */
  public DialogContentLambda(String text, Function0 firstAction,
      Function0 secondAction, int variant) {
    this.variant = variant;
    this.text = text;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // obj must be a Composer and obj2 an Integer, or the casts throw; a null obj2 fails when
    // unboxed. The callee's return value is returned unchanged.
    switch (this.variant) {
      case 0:
        return CreditCardExpiryScreenKt.e(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
      case 1:
        return CreditCardExpiryScreenKt.a(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
      case 2:
        return ReSubscriptionScreenKt.d(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
      case 3:
        return ReSubscriptionScreenKt.b(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
      case 4:
        return AccountSuspendTwoButtonScreenKt.b(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
      // Any variant outside 0 to 4 lands here; for example, 5, 9 and -1 all call
      // AccountSuspendTwoButtonScreenKt.a.
      default:
        return AccountSuspendTwoButtonScreenKt.a(this.text, this.firstAction, this.secondAction, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
