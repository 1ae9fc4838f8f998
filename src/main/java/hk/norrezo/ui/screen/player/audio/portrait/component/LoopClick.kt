/*
 * Turns a click callback into a no-argument function that sends the loop action on each call.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick

private class LoopClick(
    private val onClick: (Click) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(AudioPlayerClick.Loop)
    }
}
