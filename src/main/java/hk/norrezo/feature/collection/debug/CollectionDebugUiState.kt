/*
 * Holds the debug state of the collection screen, with one ModuleUiState per sync module.
 */
package hk.norrezo.feature.collection.debug

data class CollectionDebugUiState(
    val audio: ModuleUiState = ModuleUiState(),
    val video: ModuleUiState = ModuleUiState(),
    val chart: ModuleUiState = ModuleUiState(),
    val editorialPlaylist: ModuleUiState = ModuleUiState(),
    val sharedPlaylist: ModuleUiState = ModuleUiState(),
    val userPlaylist: ModuleUiState = ModuleUiState(),
    val album: ModuleUiState = ModuleUiState(),
    val concert: ModuleUiState = ModuleUiState(),
    val artist: ModuleUiState = ModuleUiState(),
) {
    /**
     * Defaults are no reset, a count of zero and "n/a" for both dates, so an untouched module
     * shows placeholders.
     */
    data class ModuleUiState(
        val reset: Boolean = false,
        val count: Int = 0,
        val localDate: String = "n/a",
        val serverDate: String = "n/a",
    )
}
