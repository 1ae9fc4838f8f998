/*
 * Declares Compose UI for the portrait audio player's controls: a bar that takes the play-control
 * state, a tint and callbacks, and a row of previous, play-or-pause and next buttons. PlayControl
 * holds no state of its own; it passes isPlaying and color to the play-or-pause button and
 * forwards each click to the caller's lambda.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton

@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState.PlayControlUiState,
    color: Color = Color.Unspecified,
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onAction3: () -> Unit = {},
    onAction4: () -> Unit = {},
    onAction5: () -> Unit = {},
    onAction6: () -> Unit = {},
    onAction7: () -> Unit = {},
    onAction8: () -> Unit = {},
    onAction9: () -> Unit = {},
    onDrag: (Offset) -> Unit = {},
    onAction10: () -> Unit = {},
) {
}

@Composable
fun PlayControl(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    color: Color,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shared by the previous and next buttons; the middle button gets its own weight(1f), so
        // all three take equal shares of the width left after the two 24dp spacers. For example, a
        // 300dp row leaves 252dp, or 84dp per button.
        val buttonModifier = Modifier.weight(1f)
        CustomIconButton(
            modifier = buttonModifier,
            onClick = onPrevious,
            content = {},
        )
        // Fixed gaps are measured before weights, so they never shrink.
        Spacer(Modifier.width(24.dp))
        PlayOrPauseButton(
            modifier = Modifier.weight(1f),
            isPlaying = isPlaying, color = color,
            onClick = onPlayOrPause,
        )
        Spacer(Modifier.width(24.dp))
        CustomIconButton(
            modifier = buttonModifier,
            onClick = onNext,
            content = {},
        )
    }
}

/**
 * IDE-only preview wrapped in the app theme.
 */
@Preview
@Composable
private fun Preview() {
    MoovTheme() {}
}
