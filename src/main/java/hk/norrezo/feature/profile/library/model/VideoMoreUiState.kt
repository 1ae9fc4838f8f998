/*
 * Holds a video's "more" options with a favourite flag; it never overrides addToPlaylistEnabled,
 * so that action stays false from the base.
 */
package hk.norrezo.feature.profile.library.model

data class VideoMoreUiState(
    override val title: String = "",
    val subtitle: String = "",
    override val thumbnail: String? = null,
    val isFavourite: Boolean = false,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true
) : MoreUiState()
