/*
 * Holds one stored composable lambda that renders NoResultScreen with defaults.
 */
package hk.norrezo.feature.voting.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$NoResultScreenKt` {
  internal val `lambda$1877102270`: @Composable () -> Unit = {
    NoResultScreen()
  }
}
