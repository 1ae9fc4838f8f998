/*
 * Lays out the landscape audio player's control column. From top to bottom it shows a title bar
 * built from loaded metadata, an optional seek bar, a quality button and the playback control row,
 * and on taller screens the shuffle/loop/queue bar and a close button. All state comes in through
 * the four UI-state parameters, and every user action goes out through the callbacks. The control
 * row's and function bar's taps are all sent to onControlClick as AudioPlayerClick values. Back,
 * seek, lyrics, queue and quality taps each have their own callback.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MediaMetadataUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.PlayControlUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ProgressBarUiState
import hk.norrezo.ui.screen.player.audio.component.QualityButton
import hk.norrezo.ui.screen.player.audio.component.button.BackButton
import hk.norrezo.ui.screen.player.audio.landscape.component.ControlBar
import hk.norrezo.ui.screen.player.audio.landscape.component.FunctionBar
import hk.norrezo.ui.screen.player.audio.landscape.component.ProgressBar
import hk.norrezo.ui.screen.player.audio.landscape.component.TitleBar
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState

/**
 * Every callback defaults to a no-op, so callers can leave out any they don't handle.
 * onTrailingActionClick is wired only to the function bar's queue action, so it can fire only when
 * that bar is shown.
 */
@Composable
internal fun MediaControlScreen(
    mediaMetadataUiState: MediaMetadataUiState,
    playControlUiState: PlayControlUiState,
    progressBarUiState: ProgressBarUiState,
    qualityBarUiState: QualityBarUiState,
    onBackClick: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onLyricsClick: () -> Unit = {},
    onTrailingActionClick: () -> Unit = {},
    onQualityClick: () -> Unit = {},
    onControlClick: (Click) -> Unit = {},
) {
    // The current configuration supplies screenHeightDp, and the strict height checks below use it
    // to decide which optional rows appear.
    val configuration = LocalConfiguration.current
    // playing drives two things: the title bar's logo visibility and the control bar's play/pause
    // state.
    val playing = playControlUiState.playing
    val lyricsButton = playControlUiState.lyricsButton
    val favourite = playControlUiState.enableFavourite
    // The column applies 16 dp horizontal padding plus system-bar insets. Its children stack from
    // the top, centred, and the column takes only the height they need.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .systemBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        when (mediaMetadataUiState) {
            // While metadata is loading, nothing is drawn in this slot, so the rows below sit at
            // the top until Success arrives.
            MediaMetadataUiState.Loading -> {}
            is MediaMetadataUiState.Success -> {
                // TitleBar
                TitleBar(
                    title = mediaMetadataUiState.title,
                    subtitle = mediaMetadataUiState.subtitle,
                    showLogo = playing,
                )
            }
        }

        // ProgressBar
        if (configuration.screenHeightDp.dp > 250.dp)
            // The seek bar needs more than 250 dp of height. Example: a 280 dp tall screen shows
            // it but hides the function bar and back button, and a screen exactly 250 dp tall
            // hides it because the comparison is strict. Seek values go straight to onSeek.
            ProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                uiState = progressBarUiState,
                onSeek = onSeek,
            )

        // Quality Button
        QualityButton(
            modifier = Modifier.wrapContentWidth().height(20.dp),
            uiState = qualityBarUiState,
            onClick = onQualityClick,
        )

        // ControlBar
        ControlBar(
            playing = playing,
            lyricsButton = lyricsButton,
            favourite = favourite,
            onLyricsClick = onLyricsClick,
            onPreviousClick = { onControlClick(AudioPlayerClick.Previous) },
            onPlayOrPauseClick = { onControlClick(AudioPlayerClick.PlayOrPause) },
            onNextClick = { onControlClick(AudioPlayerClick.Next) },
            onFavouriteClick = { onControlClick(AudioPlayerClick.Favourite) },
        )

        // FunctionBar
        if (configuration.screenHeightDp.dp > 295.dp)
            // The function bar uses the same strict 295 dp threshold as the back button, so the
            // two always appear or disappear together.
            FunctionBar(
                enableShuffle = playControlUiState.enableShuffle,
                loopButton = playControlUiState.loopButton,
                onShuffle = { onControlClick(AudioPlayerClick.Shuffle) },
                onLoop = { onControlClick(AudioPlayerClick.Loop) },
                onQueue = onTrailingActionClick,
            )

        // Back button only when the screen is tall enough
        if (configuration.screenHeightDp.dp > 295.dp){
            // The back button uses the filled close icon and reports taps only through
            // onBackClick.
            BackButton(
                painter = painterResource(R.drawable.ic_filled_close),
                onClick = onBackClick
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

@Preview(name = "Light", device = "id:NW-ZX507")
@Preview(name = "Dark", heightDp = 500, widthDp = 600, uiMode = 0x20)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
