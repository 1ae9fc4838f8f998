/*
 * Configures a media id builder for a video item of this user playlist, with the sort order taken
 * from the current filter and no download-only flag set.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

internal class VideoMediaIdLambda(
    private val model: UserPlaylistViewModel,
    private val product: Product,
) : (MediaId.Builder) -> Unit {
    override fun invoke(mediaIdBuilder: MediaId.Builder) {
        mediaIdBuilder.userPlaylist(id = model.id.value)
        mediaIdBuilder.target = (product as Product.Video).id
        mediaIdBuilder.setSortBy(value = model.filterUiState.value.sortBy.value)
    }
}
