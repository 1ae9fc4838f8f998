/*
 * Wraps a click callback as a no-argument function that sends the favourite action each time it is
 * invoked.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick

private class FavouriteClick(
    private val onClick: (Click) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(AudioPlayerClick.Favourite)
    }
}
