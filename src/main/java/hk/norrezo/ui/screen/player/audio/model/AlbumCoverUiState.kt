package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

/**
 * Computes the album cover UI state from the current scene and product detail.
 */
internal suspend fun albumCoverUiState(
    scene: PlayerScene,
    productDetail: ProductDetail?,
): AudioPlayerUiState.AlbumCoverUiState {
    // With no product detail the image uri is null.
    val thumbnail = productDetail?.thumbnail?.resizeThumbnail()
    // The cover is expanded only in the full player scene.
    val isExpanded = scene == PlayerScene.Player
    return AudioPlayerUiState.AlbumCoverUiState(
        thumbnail = thumbnail,
        expand = isExpanded,
    )
}
