package hk.norrezo.feature.audioplayer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.model.PlayerUiState
import hk.norrezo.feature.audioplayer.ui.AlbumCoverUiState
import hk.norrezo.feature.audioplayer.ui.BackgroundUiState
import hk.norrezo.feature.audioplayer.ui.BodyUiState
import hk.norrezo.feature.audioplayer.ui.BottomFunctionBarUiState
import hk.norrezo.feature.audioplayer.ui.ToolbarUiState
import hk.norrezo.feature.audioplayer.ui.TopFunctionBarUiState

/**
 * Player UI state
 */
data class PlayerScreenUiState(
    val color: Int = 0xFF555555.toInt(),
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val backgroundUiState: BackgroundUiState = BackgroundUiState.Fill(Color.Transparent.toArgb()),
    val albumCoverUiState: AlbumCoverUiState = AlbumCoverUiState(),
    val topFunctionBarUiState: TopFunctionBarUiState = TopFunctionBarUiState(),
    val bottomFunctionBarUiState: BottomFunctionBarUiState = BottomFunctionBarUiState(),
    val bodyUiState: BodyUiState = BodyUiState(),
    val playerUiState: PlayerUiState = PlayerUiState(),
    val enableRipple: Boolean = false
) {

}
