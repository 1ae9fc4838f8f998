/*
 * Lays out the audio player's control buttons in two full-width rows, all driven by one
 * ButtonBarUiState. ButtonBar reads each button's enabled flag or sub-state from that object and
 * forwards one click callback per button, so the caller owns all state and the bar holds none. The
 * top row centres PlayControl, which splits its own width into equal slots for previous, play or
 * pause, and next. The bottom row keeps shuffle and loop at the start and sleep and queue at the
 * end. A preview renders the bar with every flag on.
 */
package hk.norrezo.feature.audioplayer.component.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.component.button.LikeButton
import hk.norrezo.feature.audioplayer.component.button.LoopButton
import hk.norrezo.feature.audioplayer.component.button.LyricButton
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.component.button.PlayQueueButton
import hk.norrezo.feature.audioplayer.component.button.ShuffleButton
import hk.norrezo.feature.audioplayer.component.button.SleepButton
import hk.norrezo.feature.audioplayer.model.ButtonBarUiState

/**
 * Every callback defaults to a no-op, so a caller can wire up only the actions it handles; color
 * is passed to every button here that takes a color parameter.
 */
@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    uiState: ButtonBarUiState,
    color: Color = Color.Unspecified,
    onLyric: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onLike: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onLoop: () -> Unit = {},
    onSleep: () -> Unit = {},
    onQueue: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LyricButton(
                uiState = uiState.lyricsButtonUiState,
                color = color,
                onClick = onLyric
            )
            // Width here and size on the other spacers both give a 24dp horizontal gap inside the
            // Row.
            Spacer(modifier = Modifier.width(24.dp))
            // Weight 1f gives the playback controls all the width left after the lyric button, the
            // like button and the two 24dp gaps are measured. For the 340dp preview, that is 340dp
            // minus 48dp minus both buttons' widths.
            PlayControl(
                modifier = Modifier.weight(1f),
                playing = uiState.playing,
                color = color,
                onPrevious = onPrevious,
                onPlayOrPause = onPlayOrPause,
                onNext = onNext
            )
            Spacer(modifier = Modifier.size(24.dp))
            LikeButton(
                enable = uiState.enableFavourite,
                color = color,
                onClick = onLike
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShuffleButton(
                enable = uiState.enableShuffle,
                color = color,
                onClick = onShuffle
            )
            Spacer(modifier = Modifier.size(24.dp))
            LoopButton(
                uiState = uiState.loopButtonUiState,
                color = color,
                onClick = onLoop
            )
            // This weighted Spacer takes the free width, which pushes sleep and queue to the row's
            // end while shuffle and loop stay at the start.
            Spacer(modifier = Modifier.weight(1f))
            SleepButton(
                enable = uiState.enableSleep,
                color = color,
                onClick = onSleep
            )
            Spacer(modifier = Modifier.size(24.dp))
            PlayQueueButton(
                enable = uiState.enableQueue,
                color = color,
                onClick = onQueue
            )
        }
    }
}

@Composable
private fun PlayControl(
    modifier: Modifier = Modifier,
    playing: Boolean,
    color: Color,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // All three children have weight 1f, so each gets a third of PlayControl's width. The
        // previous and next IconButtons get no color, unlike PlayOrPauseButton.
        IconButton(
            modifier = Modifier.weight(1f),
            onClick = onPrevious,
            icon = { PreviousSongIcon() }
        )
        PlayOrPauseButton(
            modifier = Modifier.weight(1f),
            playing = playing,
            color = color,
            onClick = onPlayOrPause
        )
        IconButton(
            modifier = Modifier.weight(1f),
            onClick = onNext,
            icon = { NextSongIcon() }
        )
    }
}

@Preview
@Composable
private fun ButtonBarPreview() {
    MoovTheme {
        ButtonBar(
            modifier = Modifier.width(340.dp),
            uiState = ButtonBarUiState(
                enableFavourite = true,
                enableShuffle = true,
                enableSleep = true,
                enableQueue = true,
                playing = true
            )
        )
    }
}
