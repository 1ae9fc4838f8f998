/*
 * Lays out the audio player's queue screen for landscape. A full-size QueueLayout takes a
 * MiniControlBar as its header, and a back button is drawn over it. The composable holds no state
 * of its own. It passes the four UI state objects down and hands the queue callbacks straight
 * through. Every callback defaults to a no-op, so callers such as the preview can leave them out.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.button.BackButton
import hk.norrezo.ui.screen.player.audio.component.queue.QueueLayout
import hk.norrezo.ui.screen.player.audio.landscape.component.MiniControlBar

/**
 * The mini bar's play/pause is the only event sent through onClick, as
 * AudioPlayerClick.PlayOrPause. onPlayIndex is wired to QueueLayout's onItem.
 */
@Composable
fun QueueScreen(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    queueUiState: AudioPlayerUiState.QueueUiState,
    onBack: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onPlayIndex: (Int) -> Unit = {},
    onRemove: (Int) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Box draws later children on top, so the back button is layered over the queue list rather
    // than taking space from it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Main content
        QueueLayout(
            uiState = queueUiState,
            header = {
                MiniControlBar(
                    playControlUiState = playControlUiState,
                    mediaMetadataUiState = mediaMetadataUiState,
                    progressBarUiState = progressBarUiState,
                    onPlayOrPause = { onClick.invoke(AudioPlayerClick.PlayOrPause) },
                    onSeek = onSeek,
                )
            },
            onMove = onMove,
            onItem = onPlayIndex,
            onRemove = onRemove,
        )

        // align(BottomCenter) overrides the Box's TopStart default for this child only. The 16dp
        // bottom padding keeps the button off the screen edge.
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BackButton(
                painter = painterResource(R.drawable.ic_arrow_back),
                onClick = onBack
            )
        }
    }
}

/**
 * Renders the screen at a landscape 400x300 dp size in both light and dark mode.
 */
@Preview(name = "Light", widthDp = 400, heightDp = 300)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400, heightDp = 300)
@Composable
private fun Preview() = MoovTheme {
    // Uses default-constructed states and omits every callback, relying on the no-op defaults.
    QueueScreen(
        mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(),
        playControlUiState = AudioPlayerUiState.PlayControlUiState(),
        progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
        queueUiState = AudioPlayerUiState.QueueUiState()
    )
}
