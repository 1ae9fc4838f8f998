package hk.norrezo.feature.voting.components

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda that shows GridViewToggle with its argument set to true.
 */
object `ComposableSingletons$GridViewToggleKt` {
  // Preview content: the toggle in its checked state.
  internal val `lambda$-1426995287`: @Composable () -> Unit = {
    GridViewToggle(true)
  }
}
