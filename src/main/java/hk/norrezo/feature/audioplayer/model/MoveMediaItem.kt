/*
 * Wraps a queue move as a reusable controller action, with both indices fixed at construction.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.media3.session.MediaController

internal class MoveMediaItem(
  private val fromIndex: Int,
  private val toIndex: Int
) : (MediaController) -> Unit {
  override fun invoke(controller: MediaController) =
    controller.moveMediaItem(fromIndex, toIndex)
}
