/*
 * Holds a titled wheel banner whose items each need a key, title and subtitle, with an optional
 * thumbnail.
 */
package hk.norrezo.feature.landing.component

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
