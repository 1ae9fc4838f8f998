/*
 * Holds a composable lambda that renders PlayerScreen from one fixed AudioPlayerUiState. That
 * state has sample title and artist text, controls enabled and a gradient background. It also sets
 * the quality bar to Download24Bit.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.RatingButtonUiState
import hk.norrezo.feature.audioplayer.portrait.component.BackgroundUiState

internal object ComposableSingletonsPlayerScreenKt {

    // Sample player screen with fixed state
    internal val samplePlayerScreen: @Composable () -> Unit = {
        PlayerScreen(
            uiState = AudioPlayerUiState(
                Color(0xFF4C798F).toArgb(),
                playerControlUiState = AudioPlayerUiState.PlayControlUiState(
                    isEnableControl = true,
                ),
                coverUiState = AudioPlayerUiState.AlbumCoverUiState(null, true),
                functionBarUiState = AudioPlayerUiState.BottomFunctionBarUiState(
                    infoBarUiState = InfoBarUiState(
                        title = "Dear Children",
                        artistName = "柳應廷",
                    ),
                ),
                backgroundUiState = BackgroundUiState.Gradient(Color(0xFF4C798F).toArgb(), 0.4f),
                playQualityUiState = QualityBarUiState.Download24Bit,
                ratingButtonUiState = RatingButtonUiState(),
            ),
        )
    }
}
