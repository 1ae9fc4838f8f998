/*
 * Immutable chart variant of MoreUiState that overrides title, thumbnail, playlist, download and
 * share fields.
 */
package hk.norrezo.feature.profile.library.model

/**
 * Only autoDownloadEnabled defaults to false; the other four flags default to true.
 */
data class ChartMoreUiState(
    override val title: String = "",
    override val thumbnail: String? = null,
    override val addToPlaylistEnabled: Boolean = true,
    override val unDownloadEnabled: Boolean = true,
    override val autoDownloadEnabled: Boolean = false,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true,
) : MoreUiState()
