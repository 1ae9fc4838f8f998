/*
 * One region entry: an id paired with its display text.
 */
package hk.norrezo.feature.search.global.artist

data class RegionUiState(
    val id: String,
    val text: String,
)
