package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.ProductDetail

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
    subtitle = productDetail?.artistName.orEmpty(),
    visible = scene == PlayerScene.Player,
)

/**
 * The title and artist under the cover; hidden while another scene covers it.
 */
data class InfoBarUiState(
    val title: String = "",
    val subtitle: String = "",
    val visible: Boolean = false,
)
