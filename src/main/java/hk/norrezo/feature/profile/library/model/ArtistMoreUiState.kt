/*
 * Immutable artist variant of MoreUiState that overrides its title, thumbnail and both share
 * flags, which default to enabled.
 */
package hk.norrezo.feature.profile.library.model

data class ArtistMoreUiState(
    override val title: String = "",
    override val thumbnail: String? = null,
    val enableUnFavourite: Boolean = false,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true,
) : MoreUiState()
