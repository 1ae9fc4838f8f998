/*
 * Immutable screen state: a load status, six per-module summaries that start as None, the
 * last-sync text and a downloaded count.
 */
package hk.norrezo.feature.collection.main

import hk.norrezo.core.ui.model.LoadUiState

data class CollectionMainUiState(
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
     * Every module exposes a count, so callers can read it without matching on the subtype.
     */
    sealed class ModuleUiState(open val count: Int) {

        /**
         * The count is passed in separately from the list, so it need not equal the list's size.
         */
        data class Default<T>(
            override val count: Int,
            val list: List<T> = emptyList(),
        ) : ModuleUiState(count)


        data object None : ModuleUiState(0)
    }
}
