/*
 * Adapts a two-argument function call into a call on one of three static MiniPlayerKt functions.
 * The variant fixed at construction picks the function, and the call passes along the captured
 * MiniPlayerUiState, the Composer and the unboxed changed flags.
 */
package hk.norrezo.feature.voting.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MiniPlayerComposableLambda implements Function2 {
  /**
   * Variant 0 and 1 pick their own cases, and any other value, such as 7, falls to the default
   * branch and calls nextButtonIcon.
   */
  public MiniPlayerComposableLambda(MiniPlayerUiState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  public final MiniPlayerUiState state;

  public final int variant;

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Selects which mini player composable to render for the given state.
    switch (variant) {
      case 0:
        // The second argument must be a boxed Integer and the first a Composer, or the cast throws
        // ClassCastException before any function runs.
        return MiniPlayerKt.thumbnailImage(state, (Composer) composer, ((Integer) changed).intValue());
      case 1:
        return MiniPlayerKt.pauseIcon(state, (Composer) composer, ((Integer) changed).intValue());
      default:
        return MiniPlayerKt.nextButtonIcon(state, (Composer) composer, ((Integer) changed).intValue());
    }
  }
}
