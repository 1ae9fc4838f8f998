/*
 * Holds one category row's id, display text and tag.
 */
package hk.norrezo.feature.search.global.artist.main.component

data class ArtistCategoryItemUiState(
    val id: String,
    val text: String,
    val tag: String
)
