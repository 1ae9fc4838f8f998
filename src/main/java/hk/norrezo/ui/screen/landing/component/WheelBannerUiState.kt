/*
 * Holds a wheel banner's heading and items; the defaults give a blank title and no items.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key

data class WheelBannerUiState(
    val title: String = "",
    val list: List<ItemUiState> = listOf(),
) {
    data class ItemUiState(
        val key: Key,
        val thumbnail: String? = null,
        val title: String,
        val subtitle: String,
    )
}
