/*
 * Binds a verify-email UI state, an email input change callback and confirm and cancel callbacks
 * to one of two modify-email targets; invoke adds the Composer and int it receives and forwards
 * all six values.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the modify email screen; the selector picks the target.
 */
public final class ModifyEmailComposable implements Function2 {
  public final int selector;
  public final VerifyEmailUiState viewModelState;
  /**
   * Unlike the other callbacks it takes one argument; it is passed through to the target as is.
   */
  public final Function1 onEmailInputChange;
  public final Function0 onConfirmClick;
  public final Function0 onCancelClick;

  public ModifyEmailComposable(VerifyEmailUiState viewModelState, Function1 onEmailInputChange,
      Function0 onConfirmClick, Function0 onCancelClick, int selector) {
    this.selector = selector;
    this.viewModelState = viewModelState;
    this.onEmailInputChange = onEmailInputChange;
    this.onConfirmClick = onConfirmClick;
    this.onCancelClick = onCancelClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int i = (Integer) p2;
    // Selector 0 calls the surface lambda and any other value calls the content lambda, both with
    // the stored values in constructor order before the Composer and int.
    switch (this.selector) {
      case 0:
        return ModifyEmailScreenKt.ModifyEmailSurface$lambda$22(viewModelState, onEmailInputChange, onConfirmClick, onCancelClick, composer, i);
      default:
        return ModifyEmailScreenKt.ModifyEmailContent$lambda$23_0_alt0(viewModelState, onEmailInputChange, onConfirmClick, onCancelClick, composer, i);
    }
  }
}
