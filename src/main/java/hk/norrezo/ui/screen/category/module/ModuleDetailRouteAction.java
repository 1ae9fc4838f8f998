/*
 * A Function0 adapter that lets the screen trigger paging actions with no arguments. invoke()
 * passes the stored view model and paging items to refreshItems for kind 0 and to retryItems for
 * every other kind, and returns whatever that function returns.
 */
package hk.norrezo.ui.screen.category.module;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

public final class ModuleDetailRouteAction
  implements Function0  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final ModuleDetailViewModel viewModel;
  public final LazyPagingItems items;

  /**
   * Both references are held for the adapter's lifetime, so every invoke() acts on the view model
   * and items given here.
   */
  public ModuleDetailRouteAction(ModuleDetailViewModel viewModel, LazyPagingItems items, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailRouteKt.refreshItems(this.viewModel, this.items);
        break;
      default:
        result = ModuleDetailRouteKt.retryItems(this.viewModel, this.items);
        break;
    }

    return result;
  }
}
