/*
 * Configures a media id builder for an audio item of this user playlist, always download-only, and
 * sorted by the current filter.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

internal class AudioDownloadMediaIdLambda(
    private val model: UserPlaylistViewModel,
    private val product: Product,
) : (MediaId.Builder) -> Unit {
    override fun invoke(mediaIdBuilder: MediaId.Builder) {
        mediaIdBuilder.userPlaylist(id = model.id.value)
        // Throws ClassCastException unless the product is Product.Audio.
        mediaIdBuilder.target = (product as Product.Audio).id
        mediaIdBuilder.setDownloadOnly(value = true)
        mediaIdBuilder.setSortBy(value = model.filterUiState.value.sortBy.value)
    }
}
