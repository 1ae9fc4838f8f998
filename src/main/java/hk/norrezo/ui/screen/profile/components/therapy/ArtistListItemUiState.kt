/*
 * Holds a titled list of artist items; both fields have defaults, so an empty instance needs no
 * arguments.
 */
package hk.norrezo.ui.screen.profile.components.therapy

data class ArtistListItemUiState(
    val title : String = "",
    val artists: List<ItemUiState> = emptyList()
) {
    /**
     * Data for one artist entry; thumbnail is its only nullable field.
     */
    data class ItemUiState(
        val id: String,
        val thumbnail: String?,
        val title: String,
        val subtitle: String,
        val description: String,
        val button : String,
    )
}
