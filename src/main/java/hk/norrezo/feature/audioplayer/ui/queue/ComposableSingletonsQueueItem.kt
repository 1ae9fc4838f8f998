/*
 * Holds two fixed composable lambdas as object properties: one renders QueueItem with a constant
 * title and artist, the other draws a small close icon.
 */
package hk.norrezo.feature.audioplayer.ui.queue

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsQueueItem {
  val sampleQueueItem: @Composable () -> Unit = @Composable {
    QueueItem(
      title = "Either Way",
      artist = "Ive",
    )
  }

  /**
   * The icon is drawn at 16dp with no content description and tinted onSurface at half alpha, so
   * it follows the theme's colors.
   */
  val closeIcon: @Composable () -> Unit = @Composable {
    Icon(
      Icons.Default.Close, null,
      Modifier.size(16.dp),
      tint = MaterialTheme.colors.onSurface.copy(alpha = .5f)
    )
  }
}
