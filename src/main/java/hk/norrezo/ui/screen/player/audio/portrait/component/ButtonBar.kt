/*
 * Draws the playback controls for the portrait audio player. PlayControl lays out previous,
 * play-or-pause and next buttons in one row and passes each click straight to the caller's
 * callback, so it keeps no state of its own. The caller owns isPlaying and updates it after a
 * click. ButtonBar takes the play-control state and a set of callbacks but draws nothing. A
 * preview shows PlayControl inside MoovTheme in the paused state.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.button.PlayOrPauseButton

@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState.PlayControlUiState,
    color: Color = Color.Unspecified,
    onAction0: () -> Unit = {},
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onAction3: () -> Unit = {},
    onAction4: () -> Unit = {},
    onAction5: () -> Unit = {},
    onAction6: () -> Unit = {},
    onAction7: () -> Unit = {},
    onAction8: () -> Unit = {},
    onOffset: (Offset) -> Unit = {},
    onAction9: () -> Unit = {},
) {
    // Emits no content; the parameters are currently unused.
}

@Composable
fun PlayControl(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    color: Color,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each of the three buttons has weight 1f, so they split equally the width left after the
        // two 24dp spacers; in a 348dp row, each button gets (348 - 48) / 3 = 100dp. The weight
        // modifier comes from RowScope, so it only works inside this Row.
        CustomIconButton(
            modifier = Modifier.weight(1f),
            onClick = onPrevious,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                )
            }
        )
        Spacer(modifier = Modifier.width(24.dp))
        // The selected state follows isPlaying, and only this button gets the color tint; the
        // arrow buttons keep their default icon tint.
        PlayOrPauseButton(
            modifier = Modifier.weight(1f),
            selected = isPlaying,
            tint = color,
            onClick = onPlayOrPause
        )
        Spacer(modifier = Modifier.width(24.dp))
        // The auto-mirrored arrows flip in right-to-left layouts, and the Row reverses its
        // children there as well, so the next button stays on the trailing side.
        CustomIconButton(
            modifier = Modifier.weight(1f),
            onClick = onNext,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview wraps the row in MoovTheme so the theme values resolve, and uses no-op callbacks
    // with isPlaying false.
    MoovTheme {
        PlayControl(
            isPlaying = false,
            color = Color.Unspecified,
            onPrevious = {},
            onPlayOrPause = {},
            onNext = {}
        )
    }
}
