/*
 * Holds one shared composable lambda that draws Footer with a fixed version string.
 */
package hk.norrezo.feature.setting.main.component

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsFooter {
  @Suppress("ktlint")
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      Footer(version = "4.0.0")
  }
}
