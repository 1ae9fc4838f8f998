/*
 * Form state for a new playlist; Done is enabled only when the title has non-blank text.
 */
package hk.norrezo.feature.collection.playlist.add.create

data class CreatePlaylistUiState(
    val title: String = "",
    val description: String? = null,
    val thumbnail: String? = null
) {
    val doneEnabled: Boolean
        get() = title.isNotBlank()
}
