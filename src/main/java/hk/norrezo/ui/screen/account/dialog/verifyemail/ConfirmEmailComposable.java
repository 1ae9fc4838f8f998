/*
 * Binds a verify-email UI state, a display-mode flag and confirm and cancel callbacks to one of
 * two confirm-email targets chosen by a selector; when invoke is called with a Composer and an
 * int, the stored values are forwarded together with them.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the confirm email screen; the selector picks the target.
 */
public final class ConfirmEmailComposable implements Function2 {
  public final int selector;
  public final VerifyEmailUiState viewModelState;
  public final boolean shouldDisplayAsDialog;
  public final Function0 onConfirmClick;
  public final Function0 onCancelClick;

  public ConfirmEmailComposable(VerifyEmailUiState viewModelState, boolean shouldDisplayAsDialog, Function0 onConfirmClick, Function0 onCancelClick, int selector) {
    this.selector = selector;
    this.viewModelState = viewModelState;
    this.shouldDisplayAsDialog = shouldDisplayAsDialog;
    this.onConfirmClick = onConfirmClick;
    this.onCancelClick = onCancelClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Unboxing the second argument throws NullPointerException if it is null, and a value that is
    // not an Integer throws ClassCastException.
    int i = (Integer) p2;
    // Selector 0 calls the surface lambda; every other value, not just 1, calls the content
    // lambda, and both receive the four stored values in constructor order followed by the
    // Composer and int.
    switch (this.selector) {
      case 0:
        return ConfirmEmailScreenKt.ConfirmEmailSurface$lambda$11(viewModelState, shouldDisplayAsDialog, onConfirmClick, onCancelClick, composer, i);
      default:
        return ConfirmEmailScreenKt.ConfirmEmailContent$lambda$15_0_alt0(viewModelState, shouldDisplayAsDialog, onConfirmClick, onCancelClick, composer, i);
    }
  }
}
