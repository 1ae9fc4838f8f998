/*
 * Immutable state for a titled artist list; by default the title is empty and the list has no
 * items.
 */
package hk.norrezo.feature.profile.library.component.therapy

data class ArtistListItemUiState(
    val title: String = "",
    val artists: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        val id: String,
        val thumbnail: String?,
        val title: String,
        val subtitle: String,
        val description: String,
        val button: String,
    )
}
