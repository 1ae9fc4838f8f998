/*
 * Holds banner entries, each a thumbnail string plus an optional key.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key

data class BannerModuleUiState(
    val list: List<ItemUiState>,
) {
    data class ItemUiState(
        val key: Key? = null,
        val thumbnail: String,
    )
}
