/*
 * Wraps onClick as a no-argument callback that sends AudioPlayerClick.Next on every call.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick

private class NextClickAction(
    private val onClick: (Click) -> Unit,
) : (() -> Unit) {
    override fun invoke() = onClick(AudioPlayerClick.Next)
}
