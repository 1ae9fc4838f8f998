/*
 * Immutable form state for creating a playlist.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create

data class CreatePlaylistUiState(
    val title: String = "",
    val description: String? = null,
    val thumbnail: String? = null,
) {
    /**
     * False for an empty or whitespace-only title.
     */
    val doneEnabled: Boolean
        get() = title.isNotBlank()
}
