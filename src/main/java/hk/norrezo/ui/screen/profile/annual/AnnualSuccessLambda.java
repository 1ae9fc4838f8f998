/*
 * Lets one class stand for two different Compose content bodies that share the same success state
 * and three click callbacks. The variant field picks the body each time the callback runs. Variant
 * 0 draws the function bar into a ColumnScope. Any other value draws the landscape header into a
 * BoxScope. The unused branch ignores nothing, because both bodies receive the same four captured
 * values.
 */
package hk.norrezo.ui.screen.profile.annual;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnnualSuccessLambda implements Function3 {
  // Selects which of the two lambda bodies runs
  public final int variant;
  public final AnnualUiState.Success uiState;
  public final Function0 firstAction;
  public final Function0 secondAction;
  public final Function0 thirdAction;

  public AnnualSuccessLambda(AnnualUiState.Success uiState, Function0 firstAction, Function0 secondAction,
      Function0 thirdAction,
      int variant) {
    this.variant = variant;
    this.uiState = uiState;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (variant) {
      // The arguments are cast without checks, so p1 must be a ColumnScope here and p3 a boxed
      // Integer, or the call throws ClassCastException.
      case 0: return AnnualScreenKt.showFunctionBar(uiState, firstAction, secondAction, thirdAction, (ColumnScope) p1,
            (Composer) p2, ((Integer) p3));
      default: break;
    }
    // Any variant other than 0 lands here, so p1 must be a BoxScope.
    return AnnualScreenKt.showLandscapeHeader(uiState, firstAction, secondAction, thirdAction, (BoxScope) p1,
            (Composer) p2, ((Integer) p3));
  }
}
