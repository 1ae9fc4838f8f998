/*
 * Lays out the landscape audio player's controls as one centred column: title, progress bar,
 * quality button, control bar, then the shuffle, loop and queue row and a back button. All state
 * comes in through the three AudioPlayerUiState parts plus QualityBarUiState, and user actions
 * leave through callbacks. Previous, play or pause, next, favourite, shuffle and loop all go
 * through the single onClick as AudioPlayerClick values. Back, seek, lyrics, queue and quality
 * each have their own lambda. Which optional rows appear depends only on the screen height read
 * from LocalConfiguration, so shorter screens show fewer rows.
 */
package hk.norrezo.feature.audioplayer.landscape

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.QualityButton
import hk.norrezo.feature.audioplayer.component.button.BackButton
import hk.norrezo.feature.audioplayer.landscape.component.ControlBar
import hk.norrezo.feature.audioplayer.landscape.component.FunctionBar
import hk.norrezo.feature.audioplayer.landscape.component.ProgressBar
import hk.norrezo.feature.audioplayer.landscape.component.TitleBar
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.button.LoopButton
import hk.norrezo.feature.audioplayer.model.button.LyricsButton

/**
 * Two previews: one on a named device spec, one in night mode at 600 by 500 dp. Both use fixed
 * sample state with Loading metadata, so neither shows the title bar.
 */
@Preview(device = "id:NW-ZX507", name = "Light")
@Preview(heightDp = 500, widthDp = 600, uiMode = Configuration.UI_MODE_NIGHT_YES, name = "Dark")
@Composable
private fun Preview() {
    MoovTheme {
        MediaControlScreen(
            mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Loading,
            playControlUiState = AudioPlayerUiState.PlayControlUiState(
                playing = true,
                lyricsButton = LyricsButton.Valid,
                enableFavourite = true,
                enableShuffle = true,
                loopButton = LoopButton.All,
            ),
            progressBarUiState = AudioPlayerUiState.ProgressBarUiState(
                enable = true,
                durationMs = 500,
                bufferMs = 500,
                positionMs = 500,
            ),
            qualityBarUiState = QualityBarUiState(
                isUnMetered = true,
                audioQualityBadge = null,
                showVipBadge = false,
                enableClick = true,
            ),
            onBackClick = {},
            onProgressSeek = {},
            onLyricsClick = {},
            onQueueClick = {},
            onClick = {},
        )
    }
}

/**
 * The screen keeps no state of its own, and every callback defaults to a no-op, so callers can
 * leave any of them out; Preview leaves out onQualityClick.
 */
@Composable
fun MediaControlScreen(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    qualityBarUiState: QualityBarUiState,
    onBackClick: () -> Unit = {},
    onProgressSeek: (Long) -> Unit = {},
    onLyricsClick: () -> Unit = {},
    onQueueClick: () -> Unit = {},
    onQualityClick: () -> Unit = {},
    onClick: (Click) -> Unit = {}
) {
    // The 16 dp side padding comes before systemBarsPadding, so the system bar insets are added to
    // that margin rather than replacing it. wrapContentHeight makes the column only as tall as the
    // rows it shows.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .systemBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While metadata is Loading nothing is drawn in the title slot, so the rows below sit
        // higher until Success arrives.
        when (mediaMetadataUiState) {
            AudioPlayerUiState.MediaMetadataUiState.Loading -> {

            }

            is AudioPlayerUiState.MediaMetadataUiState.Success -> {
                TitleBar(
                    title = mediaMetadataUiState.title,
                    subtitle = mediaMetadataUiState.subtitle,
                    playing = playControlUiState.playing
                )
            }
        }

        // Reading the configuration here means a change in screen size recomposes this screen and
        // checks the height thresholds below again.
        val configuration = LocalConfiguration.current

        // Both checks are strict: a 250 dp screen hides the progress bar, while 251 dp shows it. A
        // 280 dp screen shows the progress bar but not the function row or the back button.
        if (configuration.screenHeightDp.dp > 250.dp) {
            ProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                progressBarUiState = progressBarUiState,
                onProgressSeek = onProgressSeek,
            )
        }

        QualityButton(
            modifier = Modifier
                .wrapContentWidth()
                .height(20.dp),
            qualityBarUiState = qualityBarUiState,
            onClick = onQualityClick
        )

        // The four transport actions are wrapped as AudioPlayerClick values so the caller handles
        // them in one place; lyrics keeps its own callback.
        ControlBar(
            playing = playControlUiState.playing,
            lyricsButton = playControlUiState.lyricsButton,
            enableFavourite = playControlUiState.enableFavourite,
            onLyricsClick = onLyricsClick,
            onPreviousClick = { onClick(AudioPlayerClick.Previous) },
            onPlayPauseClick = { onClick(AudioPlayerClick.PlayOrPause) },
            onNextClick = { onClick(AudioPlayerClick.Next) },
            onFavouriteClick = { onClick(AudioPlayerClick.Favourite) },
        )

        // This uses the same 295 dp threshold as the back button below, so both appear or
        // disappear together.
        if (configuration.screenHeightDp.dp > 295.dp) {
            FunctionBar(
                enableShuffle = playControlUiState.enableShuffle,
                loopButton = playControlUiState.loopButton,
                onShuffleClick = { onClick(AudioPlayerClick.Shuffle) },
                onLoopClick = { onClick(AudioPlayerClick.Loop) },
                onQueueClick = onQueueClick
            )
        }

        if (configuration.screenHeightDp.dp > 295.dp) {
            BackButton(
                painterResource(R.drawable.ic_filled_close),
                onClick = onBackClick
            )
            // The spacer sits inside the height check, so the 16 dp gap at the bottom exists only
            // when the back button is shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
