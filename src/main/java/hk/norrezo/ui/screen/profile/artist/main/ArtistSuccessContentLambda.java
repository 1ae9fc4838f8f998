/*
 * Lets one class serve two Compose content bodies over an artist success state and two click
 * callbacks. Variant 0 calls renderFunctionBar with a ColumnScope. Any other variant calls
 * renderLandscapeHeader with a BoxScope. Both bodies receive the same captured state and
 * callbacks, in the same order.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ArtistSuccessContentLambda implements Function3 {
  // Selects which of the two lambda bodies runs
  public final int variant;
  public final ArtistUiState.Success uiState;
  public final Function0 firstAction;
  public final Function0 secondAction;

  public ArtistSuccessContentLambda(ArtistUiState.Success uiState, Function0 firstAction,
      Function0 secondAction,
      int variant) {
    this.variant = variant;
    this.uiState = uiState;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (variant) {
      // The arguments are cast without checks, so p1 must be a ColumnScope here and p3 a boxed
      // Integer, or the call throws ClassCastException.
      case 0: return ArtistScreenKt.renderFunctionBar(uiState, firstAction, secondAction, (ColumnScope) p1, (Composer) p2,
            ((Integer) p3));
      default: break;
    }
    // Every variant other than 0 reaches this line, so p1 must be a BoxScope.
    return ArtistScreenKt.renderLandscapeHeader(uiState, firstAction, secondAction, (BoxScope) p1, ((Composer) p2),
            ((Integer) p3));
  }
}
