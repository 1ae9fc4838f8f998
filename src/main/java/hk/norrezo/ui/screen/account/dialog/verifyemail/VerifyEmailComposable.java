/*
 * Binds a verify-email UI state and confirm and cancel callbacks to one of two verify-email
 * targets picked by a selector, and forwards them with the Composer and int that invoke receives.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the verify email screen; the selector picks the target.
 */
public final class VerifyEmailComposable implements Function2 {
  public final int selector;
  public final VerifyEmailUiState viewModelState;
  public final Function0 onConfirmClick;
  public final Function0 onCancelClick;

  public VerifyEmailComposable(VerifyEmailUiState viewModelState, Function0 onConfirmClick,
      Function0 onCancelClick, int selector) {
    this.selector = selector;
    this.viewModelState = viewModelState;
    this.onConfirmClick = onConfirmClick;
    this.onCancelClick = onCancelClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int i = (Integer) p2;
    // Selector 0 calls the surface lambda and any other value calls the content lambda; the casts
    // above run first, so a wrong argument type fails before either target is reached.
    switch (this.selector) {
      case 0:
        return VerifyEmailScreenKt.VerifyEmailSurface$lambda$12(viewModelState, onConfirmClick, onCancelClick, composer, i);
      default:
        return VerifyEmailScreenKt.VerifyEmailContent$lambda$11_0_alt0(viewModelState, onConfirmClick, onCancelClick, composer, i);
    }
  }
}
