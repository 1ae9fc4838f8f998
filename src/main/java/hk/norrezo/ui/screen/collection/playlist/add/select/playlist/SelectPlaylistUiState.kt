/*
 * Holds the immutable state the selection screen draws. Defaults give an empty list, a zero total
 * and exceeded set to false.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist

data class SelectPlaylistUiState(
    val exceeded: Boolean = false,
    val totalCount: Int = 0,
    val list: List<ItemUiState> = emptyList()
) {

    /**
     * Holds one playlist row. Its thumbnail may be null.
     */
    data class ItemUiState(
        val id: String,
        val thumbnail: String?,
        val name: String,
        val count: Int,
        val enabled: Boolean,
    )
}
