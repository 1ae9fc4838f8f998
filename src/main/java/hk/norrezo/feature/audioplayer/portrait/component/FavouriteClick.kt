/*
 * Wraps a click handler so that calling it with no arguments always reports
 * AudioPlayerClick.Favourite to that handler.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.audioplayer.AudioPlayerClick

internal class FavouriteClick(private val onClick: (Click) -> Unit) : () -> Unit {
    override fun invoke() = onClick(AudioPlayerClick.Favourite)
}
