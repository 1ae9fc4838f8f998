/*
 * Fills a media id builder for one video item of the user playlist with the playlist id, item id,
 * sort order and position. Unlike the audio builder, it sets no download-only flag.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

private class VideoMediaIdBuilder(
    private val viewModel: UserPlaylistViewModel,
    private val product: Product,
    private val index: Int,
) : (MediaId.Builder) -> Unit {
    override fun invoke(mediaId: MediaId.Builder) {
        mediaId.userPlaylist(viewModel.id.value)
        // Throws ClassCastException unless the product is Product.Video.
        mediaId.target = (product as Product.Video).id
        mediaId.sortBy = (viewModel.filterUiState.value.sortBy.value)
        mediaId.index = (index)
    }
}
