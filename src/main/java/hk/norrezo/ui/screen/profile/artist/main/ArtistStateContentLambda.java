/*
 * Wraps a three-argument Compose content callback that draws either the error body or the portrait
 * header for one artist UI state. Variant 0 casts the state to Error and draws it with padding
 * values. Any other variant casts the state to Success and draws into a BoxScope. The variant must
 * therefore match the state's actual subtype.
 */
package hk.norrezo.ui.screen.profile.artist.main;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ArtistStateContentLambda implements Function3 {
  // Selects which of the two lambda bodies runs
  public final int variant;
  public final ArtistUiState uiState;

  public ArtistStateContentLambda(ArtistUiState uiState, int variant) {
    this.variant = variant;
    this.uiState = uiState;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (variant) {
      // Throws ClassCastException unless uiState is an Error and p1 is PaddingValues.
      case 0: return ArtistScreenKt.renderError(((ArtistUiState.Error) uiState), (PaddingValues) p1,
            (Composer) p2, ((Integer) p3));
      default: break;
    }
    // Throws ClassCastException unless uiState is a Success and p1 is a BoxScope.
    return ArtistScreenKt.renderPortraitHeader(((ArtistUiState.Success) uiState), (BoxScope) p1, ((Composer) p2),
            ((Integer) p3));
  }
}
