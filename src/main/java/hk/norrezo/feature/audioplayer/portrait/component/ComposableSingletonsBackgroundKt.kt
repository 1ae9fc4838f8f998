/*
 * Holds one shared composable lambda that chooses the background to draw by matching the state's
 * subtype, drawing FillBackground for Fill and GradientBackground for Gradient.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.runtime.Composable

public object ComposableSingletonsBackgroundKt {
  /**
   * Internal use only
   */
  internal val backgroundForState: @Composable (BackgroundUiState) -> Unit = { state ->
    when (state) {
      is BackgroundUiState.Fill -> FillBackground(state)
      is BackgroundUiState.Gradient -> GradientBackground(state)
    }
  }
}
