/*
 * Holds one composable lambda that renders QueueTopFunctionBar with a fixed title and subtitle as
 * sample content.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.runtime.Composable

public object ComposableSingletonsQueueTopFunctionBarKt {
  /**
   * Internal use only
   */
  internal val sampleQueueTopFunctionBar: @Composable () -> Unit = {
    QueueTopFunctionBar(title = "Dear Children", subtitle = "柳應廷")
  }
}
