/*
 * Holds a verify-email UI state and a confirm callback and forwards them, with the Composer and
 * int given to invoke, to one of two email-sent targets picked by a selector.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the email sent screen; the selector picks the target.
 */
public final class EmailSentComposable implements Function2 {
  public final int selector;
  public final VerifyEmailUiState viewModelState;
  public final Function0 onConfirmClick;

  public EmailSentComposable(VerifyEmailUiState viewModelState, Function0 onConfirmClick, int selector) {
    this.selector = selector;
    this.viewModelState = viewModelState;
    this.onConfirmClick = onConfirmClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int i = (Integer) p2;
    // Unlike the confirm, modify and verify classes in this package, selector 0 here picks the
    // content lambda and any other value picks the surface lambda, so reusing their numbering
    // would swap the two.
    switch (this.selector) {
      case 0:
        return EmailSentScreenKt.EmailSentContent$lambda$13_0_alt0(viewModelState, onConfirmClick, composer, i);
      default:
        return EmailSentScreenKt.EmailSentSurface$lambda$10(viewModelState, onConfirmClick, composer, i);
    }
  }
}
