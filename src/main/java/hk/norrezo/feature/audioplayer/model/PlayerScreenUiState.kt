/*
 * Immutable state for the whole audio player screen: one nested state per screen region plus the
 * accent colour, a ripple flag, vote state and page indices. Every field has a default, so an
 * empty constructor yields a complete placeholder screen, and as a data class it is changed
 * through copy() and compared by value.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.component.BackgroundUiState
import hk.norrezo.feature.audioplayer.component.ToolbarUiState
import hk.norrezo.feature.awards.model.VoteUiState

/**
 * Colours are held as ARGB Ints through toArgb(): the default accent is opaque grey, while the
 * background fill Color(0) has zero alpha and is therefore transparent.
 */
data class PlayerScreenUiState(
    val color: Int = Color(0xFF555555).toArgb(),

    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val backgroundUiState: BackgroundUiState = BackgroundUiState.Fill(Color(0).toArgb()),
    val albumCoverUiState: AlbumCoverUiState = AlbumCoverUiState(),
    val topFunctionBarUiState: TopFunctionBarUiState = TopFunctionBarUiState(),
    val bottomFunctionBarUiState: BottomFunctionBarUiState = BottomFunctionBarUiState(),
    val qualityBarUiState: QualityBarUiState = QualityBarUiState.None,
    val bodyUiState: BodyUiState = BodyUiState(),
    val playerUiState: PlayerUiState = PlayerUiState(),
    val enableRipple: Boolean = false,
    val voteUiState: VoteUiState = VoteUiState.None,

    val portraitPageIndex: Int = 0,
    val landscapePageIndex: Int = 1
)
