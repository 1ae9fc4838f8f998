/*
 * Fills a media id builder for one audio item of the user playlist, combining the playlist id, the
 * item's id, the current filter state and the item's position.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

private class AudioMediaIdBuilder(
    private val viewModel: UserPlaylistViewModel,
    private val product: Product,
    private val index: Int,
) : (MediaId.Builder) -> Unit {
    override fun invoke(mediaId: MediaId.Builder) {
        mediaId.userPlaylist(viewModel.id.value)
        // Throws ClassCastException unless the product is Product.Audio.
        mediaId.target = (product as Product.Audio).id
        mediaId.downloadOnly = (viewModel.filterUiState.value.downloadOnly)
        mediaId.sortBy = (viewModel.filterUiState.value.sortBy.value)
        mediaId.index = (index)
    }
}
