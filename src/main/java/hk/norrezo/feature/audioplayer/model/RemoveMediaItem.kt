/*
 * Wraps removing the queue item at a fixed index as a reusable controller action.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.media3.session.MediaController

internal class RemoveMediaItem(private val index: Int) : (MediaController) -> Unit {
  override fun invoke(controller: MediaController) =
    controller.removeMediaItem(index)
}
