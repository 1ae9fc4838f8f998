/*
 * Wraps a SelectViewModel and a fixed index so that one no-argument Kotlin function can call one
 * of three of the view model's static methods.
 */
package hk.norrezo.ui.screen.download.restore.select;

import kotlin.jvm.functions.Function0;

public final class SelectViewModelInvoker
    implements Function0 {
  public final SelectViewModel viewModel;

  public final int index;

  public SelectViewModelInvoker(SelectViewModel viewModel, int index) {
    this.viewModel = viewModel;
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Index 0 builds the paging source and 1 builds the list flow. Every other value, including
    // negatives and anything above 1, returns the target value.
    switch (this.index) {
      case 0:
        return SelectViewModel.createPagingSource(this.viewModel);
      case 1:
        return SelectViewModel.createListFlow(this.viewModel);
      default:
        return SelectViewModel.getTargetValue(this.viewModel);
    }
  }
}
