/*
 * A Function1 adapter that configures a MediaId.Builder for the view model's list logic. invoke()
 * takes the builder and passes it, with the stored view model and value, to buildMediaId for kind
 * 0 or to buildParentMediaId for any other kind.
 */
package hk.norrezo.ui.screen.category.module;

import hk.norrezo.core.constant.MediaId;

import kotlin.jvm.functions.Function1;

public final class ModuleDetailMediaIdAction
  implements Function1  {
  // Selects which lambda body invoke() runs.
  public final int kind;
  public final ModuleDetailViewModel viewModel;
  public final Object value;

  public ModuleDetailMediaIdAction(ModuleDetailViewModel viewModel, Object value, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.value = value;
  }

  @Override
  public final Object invoke(Object builder) {
    Object result;
    switch (this.kind) {
      case 0:
        result = ModuleDetailViewModel$list$1$1.buildMediaId(this.viewModel, this.value, (MediaId.Builder)builder);
        break;
      // Any nonzero kind, not only 1, builds the parent media id.
      default:
        result = ModuleDetailViewModel$list$1$1.buildParentMediaId(this.viewModel, this.value, (MediaId.Builder)builder);
        break;
    }

    return result;
  }
}
