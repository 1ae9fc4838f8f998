/*
 * Holds the rows the artist sheet lists; the list defaults to empty.
 */
package hk.norrezo.feature.profile.library.artist.select

data class ArtistSelectUiState(
    val list: List<Item> = emptyList(),
) {
    data class Item(
        val id: String,
        val name: String,
    )
}
