/*
 * Immutable artist state; by default unfavourite is off and share is on.
 */
package hk.norrezo.feature.profile.library.artist.more

data class ArtistMoreUiState(
    val title: String = "",
    val thumbnail: String? = null,
    val enableUnFavourite: Boolean = false,
    val enableShare: Boolean = true,
)
