/*
 * Filter screen state that defaults to sort value 0 with download-only off.
 */
package hk.norrezo.feature.filter.collection.userplaylist

data class UserPlaylistFilterUiState(
    val sortBy: Int = 0,
    val downloadOnly: Boolean = false,
)
