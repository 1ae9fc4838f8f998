/*
 * Immutable concert state: title, subtitle, nullable thumbnail, and two flags both defaulting on.
 */
package hk.norrezo.feature.profile.library.concert.more

data class ConcertMoreUiState(
    val title: String = "",
    val subtitle: String = "",
    val thumbnail: String? = null,
    val enableAddToPlaylist: Boolean = true,
    val enableShare: Boolean = true,
)
