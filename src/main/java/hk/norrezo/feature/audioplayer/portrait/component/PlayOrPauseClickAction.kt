/*
 * Adapts onClick to a no-argument callback that reports AudioPlayerClick.PlayOrPause on every
 * invocation.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick

private class PlayOrPauseClickAction(
    private val onClick: (Click) -> Unit,
) : (() -> Unit) {
    override fun invoke() = onClick(AudioPlayerClick.PlayOrPause)
}
