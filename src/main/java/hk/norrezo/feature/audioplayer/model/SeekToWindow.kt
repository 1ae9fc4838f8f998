/*
 * Jumps to the start of a queue window and makes sure playback runs.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.media3.session.MediaController

internal class SeekToWindow(private val windowIndex: Int): (MediaController) -> Unit {
  override fun invoke(controller: MediaController) {
    controller.seekTo(windowIndex, 0L)
    // This avoids a redundant play call when playback is already running.
    if (!controller.isPlaying) {
      controller.play()
    }
  }
}
