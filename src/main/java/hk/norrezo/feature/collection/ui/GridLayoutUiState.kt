/*
 * Immutable state for a grid-layout collection screen, starting as loading with an empty item
 * list.
 */
package hk.norrezo.feature.collection.ui

import hk.norrezo.core.ui.model.LoadUiState

data class GridLayoutUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val enableFilter: Boolean = false,
    val list: List<Any> = emptyList()
)
