/*
 * Immutable audio variant of MoreUiState that carries item identity, subtitle, quality icon and
 * favourite, download and lyric-snap flags alongside the overridden title, thumbnail and share
 * flags.
 */
package hk.norrezo.feature.profile.library.model

import hk.norrezo.core.ui.icon.QualitiesIconUiState

/**
 * Every flag defaults to false.
 */
data class AudioMoreUiState(
    val id: String = "",
    override val title: String = "",
    val subtitle: String = "",
    override val thumbnail: String? = null,
    val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
    val isFavourite: Boolean = false,
    val isDownload: Boolean = false,
    override val shareEnabled: Boolean = false,
    override val shareInstagramEnabled: Boolean = false,
    val lyricSnapEnabled: Boolean = false,
) : MoreUiState()
