/*
 * Holds what the album "more" sheet shows, fulfilling MoreUiState plus album-only subtitle and
 * quality icon.
 */
package hk.norrezo.feature.profile.library.model

import hk.norrezo.core.ui.icon.QualitiesIconUiState

data class AlbumMoreUiState(
    override val title: String = "",
    val subtitle: String = "",
    override val thumbnail: String? = null,
    val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
    override val addToPlaylistEnabled: Boolean = true,
    override val unDownloadEnabled: Boolean = true,
    override val autoDownloadEnabled: Boolean = false,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true,
) : MoreUiState()
