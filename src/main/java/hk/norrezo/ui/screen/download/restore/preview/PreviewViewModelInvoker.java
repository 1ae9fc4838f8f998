/*
 * Wraps a PreviewViewModel and a fixed index so that one no-argument Kotlin function can call
 * either of two of the view model's static builders.
 */
package hk.norrezo.ui.screen.download.restore.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewViewModelInvoker
    implements Function0 {
  public final PreviewViewModel viewModel;

  public final int index;

  public PreviewViewModelInvoker(PreviewViewModel viewModel, int index) {
    this.viewModel = viewModel;
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Index 0 picks the paging source, and every other value, negatives included, falls through to
    // the list flow.
    switch (this.index) {
      case 0:
        return PreviewViewModel.createPagingSource(this.viewModel);
      default:
        return PreviewViewModel.createListFlow(this.viewModel);
    }
  }
}
