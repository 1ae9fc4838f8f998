/*
 * Binds a VerifyEmailViewModel to one of three actions picked by a selector and runs that action
 * when invoked with no arguments.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda bound to a {@link VerifyEmailViewModel}; the selector picks the target.
 */
public final class VerifyEmailViewModelAction implements Function0 {
  public final int selector;
  public final VerifyEmailViewModel viewModel;

  public VerifyEmailViewModelAction(VerifyEmailViewModel viewModel, int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    int selector = this.selector;
    // Selector 0 runs confirm-click lambda 1 and selector 1 runs lambda 0, the reverse of their
    // numbering; any other value runs the cancel-click lambda, and each receives the stored view
    // model.
    switch (selector) {
      case 0:
        return VerifyEmailViewModel$onConfirmClick$1.onConfirmClick$lambda$1(viewModel);
      case 1:
        return VerifyEmailViewModel$onConfirmClick$1.onConfirmClick$lambda$0(viewModel);
      default:
        return VerifyEmailViewModel.onCancelClick$lambda$2(viewModel);
    }
  }
}
