/*
 * Holds the main screen's immutable state: a load status, one ModuleUiState per category, sync
 * text and a downloaded count. Every field has a default, so MainUiState() starts in Loading.
 */
package hk.norrezo.feature.collection.main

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
     * None fixes count at 0, while Default carries a real count and an item list that starts
     * empty.
     */
    sealed class ModuleUiState(open val count: Int) {
        data class Default<T>(override val count: Int, val list: List<T> = emptyList()) :
            ModuleUiState(count)

        data object None : ModuleUiState(0)
    }
}
