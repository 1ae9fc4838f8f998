package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.ProductDetail
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState
import hk.norrezo.ui.screen.player.audio.model.PlayerScene

/**
 * Computes the [InfoBarUiState] from the product detail and the current scene.
 *
 * A missing title or artist name becomes an empty string.
 */
internal suspend fun infoBarUiState(
    scene: PlayerScene,
    productDetail: ProductDetail?,
): InfoBarUiState = InfoBarUiState(
    title = productDetail?.title.orEmpty(),
    artistName = productDetail?.artistName.orEmpty(),
    isPlayerScene = scene == PlayerScene.Player,
)
