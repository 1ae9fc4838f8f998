/*
 * Banner list state, empty by default; each item holds an id, a thumbnail and a nullable key.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key

data class RotateBannerUiState(
    val list: List<ItemUiState> = emptyList()
) {
    data class ItemUiState(
        val bannerId: String,
        val key: Key?,
        val thumbnail: String,
    )
}
