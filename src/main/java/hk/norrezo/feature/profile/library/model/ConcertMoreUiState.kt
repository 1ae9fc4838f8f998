/*
 * Holds a concert's "more" options with title, subtitle and thumbnail; add-to-playlist and both
 * share actions default to on, while the two download flags keep the base class's false.
 */
package hk.norrezo.feature.profile.library.model

data class ConcertMoreUiState(
    override val title: String = "",
    val subtitle: String = "",
    override val thumbnail: String? = null,
    override val addToPlaylistEnabled: Boolean = true,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true
) : MoreUiState()
