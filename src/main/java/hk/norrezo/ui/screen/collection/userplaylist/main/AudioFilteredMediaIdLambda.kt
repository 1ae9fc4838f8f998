/*
 * Configures a media id builder for an audio item of this user playlist, taking both download-only
 * and sort order from the current filter state.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

internal class AudioFilteredMediaIdLambda(
    private val model: UserPlaylistViewModel,
    private val product: Product
) : (MediaId.Builder) -> Unit {
    override fun invoke(mediaIdBuilder: MediaId.Builder) {
        mediaIdBuilder.userPlaylist(id = model.id.value)
        mediaIdBuilder.target = (product as Product.Audio).id
        // AudioDownloadMediaIdLambda forces true here, while this one follows the filter toggle.
        mediaIdBuilder.setDownloadOnly(value = model.filterUiState.value.downloadOnly)
        mediaIdBuilder.setSortBy(value = model.filterUiState.value.sortBy.value)
    }
}
