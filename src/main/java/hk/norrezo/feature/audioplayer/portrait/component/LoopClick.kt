/*
 * Adapts a Click handler into a no-argument callback that always sends AudioPlayerClick.Loop to
 * it.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick

internal class LoopClick(private val onClick: (Click) -> Unit) : () -> Unit {
    override fun invoke() = onClick(AudioPlayerClick.Loop)
}
