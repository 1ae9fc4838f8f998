/*
 * Adapts a three-argument lazy-list item call into one of two DeviceDetailScreenKt rendering
 * functions. It passes the captured state along with the LazyItemScope, the Composer and the
 * unboxed changed flags. Variant 0 selects renderSectionOne, and every other value selects
 * renderSectionTwo.
 */
package hk.norrezo.ui.screen.account.device.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class DeviceDetailLazyItemLambda implements Function3 {
  /**
   * The state is fixed at construction, so every invocation renders from the same
   * DeviceDetailUiState object.
   */
  public DeviceDetailLazyItemLambda(DeviceDetailUiState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  public final DeviceDetailUiState state;

  public final int variant;

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    // Selects which device detail list section to render.
    switch (variant) {
      case 0:
        // The arguments arrive untyped, so a scope that is not a LazyItemScope, a non-Composer, or
        // a changed value that is not a boxed Integer throws ClassCastException.
        return DeviceDetailScreenKt.renderSectionOne(state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
      default:
        return DeviceDetailScreenKt.renderSectionTwo(state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
  }
}
