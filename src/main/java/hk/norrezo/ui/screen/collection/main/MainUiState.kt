/*
 * Immutable state made of a load status, six module entries that each carry a count and possibly
 * an item list, a sync label and a downloaded count.
 */
package hk.norrezo.ui.screen.collection.main

import hk.norrezo.core.ui.model.LoadUiState

data class MainUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val audio: ModuleUiState = ModuleUiState.None,
    val video: ModuleUiState = ModuleUiState.None,
    val album: ModuleUiState = ModuleUiState.None,
    val concert: ModuleUiState = ModuleUiState.None,
    val artist: ModuleUiState = ModuleUiState.None,
    val playlist: ModuleUiState = ModuleUiState.None,
    val lastSync: String = "",
    val downloadedCount: Int = 0,
) {
    /**
     * count is declared on the base class, so callers can read it without checking the subtype;
     * None always reports 0.
     */
    sealed class ModuleUiState(open val count: Int) {
        data class Default<T>(
            override val count: Int,
            val list: List<T> = emptyList(),
        ) : ModuleUiState(count)

        data object None : ModuleUiState(0)
    }
}
