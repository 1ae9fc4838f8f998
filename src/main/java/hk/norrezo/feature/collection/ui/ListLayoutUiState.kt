/*
 * Immutable state for a list-layout collection screen, starting as loading with no items.
 */
package hk.norrezo.feature.collection.ui

import hk.norrezo.core.ui.model.LoadUiState

data class ListLayoutUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val enableFilter: Boolean = false,
    val list: List<Any> = emptyList()
) {
    /**
     * Computed from list on each read rather than stored, so it always matches the current items.
     */
    val count get() = list.count()
}
