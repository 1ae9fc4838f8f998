/*
 * Builds the per-item modifier: when offline only downloaded songs stay clickable, and isOffair
 * items are never enabled.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.ui.list.ProductListItemUiState

internal fun offlineItemBuilder(
    offline: Boolean,
    item: ProductListItemUiState
): ProductListItemUiState.Builder.() -> Unit = {
    enabled = (!offline || item.downloaded) && !item.isOffair
    clickable = !offline || item.downloaded
}
