/*
 * Renders PlayerScreen in the Compose tooling preview from a hand-built AudioPlayerUiState, so the
 * portrait player layout shows without any view model or playback. Every state field not named
 * here falls back to its constructor default.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundUiState

@Preview
@Composable
fun previewPlayerScreen() {
    // Both dominantColor values take the same ARGB Int converted from a Compose Color with toArgb,
    // so the gradient background and the rest of the state agree on one tint.
    PlayerScreen(
        uiState = AudioPlayerUiState(
            dominantColor = Color(0xFF4C798F).toArgb(),
            background = BackgroundUiState.Gradient(
                dominantColor = Color(0xFF4C798F).toArgb(),
                tonalElevation = 0.4f,
            ),
            albumCover = AudioPlayerUiState.AlbumCoverUiState(isExplicit = true),
            qualityBar = QualityBarUiState.Download24Bit,
            playControl = AudioPlayerUiState.PlayControlUiState(
                isSkipNextVisible = true,
            ),
            ratingButton = RatingButtonUiState.Data(),
            bottomFunctionBar = AudioPlayerUiState.BottomFunctionBarUiState(
                infoBar = InfoBarUiState(
                    title = "Dear Children",
                    artist = "柳應廷"
                )
            )
        ),
    )
}
