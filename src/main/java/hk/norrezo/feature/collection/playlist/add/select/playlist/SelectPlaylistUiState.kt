package hk.norrezo.feature.collection.playlist.add.select.playlist

/**
 * UI State for the Select Playlist screen.
 *
 * @param exceeded Whether the limit has been exceeded.
 * @param totalCount Total count.
 * @param list The list of playlists available for selection.
 */
data class SelectPlaylistUiState(
    val exceeded: Boolean = false,
    val totalCount: Int = 0,
    val list: List<ItemUiState> = emptyList(),
) {
    /**
     * Data class representing a single playlist item in the selection list.
     *
     * @param id Identifier of the playlist.
     * @param thumbnail Thumbnail of the playlist, if any.
     * @param name Title of the playlist.
     * @param count Item count of the playlist.
     * @param enabled Whether the playlist can currently be selected.
     */
    data class ItemUiState(
        val id: String,
        val thumbnail: String?,
        val name: String,
        val count: Int,
        val enabled: Boolean,
    )
}
