/*
 * Immutable display data for a block module: optional key, title, header state and keyed items
 * with optional thumbnails.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key

data class BlockModuleUiState(
    val key: Key? = null,
    val title: String,
    val headerUiState: ModuleHeaderUiState,
    val items: List<ItemUiState>
) {
    data class ItemUiState(
        val key: Key,
        val thumbnail: String? = null
    )
}
