/*
 * Draws a row of previous, play/pause and next buttons, plus a dark-mode preview of it. The caller
 * owns all playback state: isPlaying picks the centre icon, while hasPrevious and hasNext disable
 * and dim the side buttons. Clicks go straight to the supplied callbacks, so the row keeps no
 * state of its own.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme

/**
 * The preview shows a paused state with only the previous button enabled, so the enabled and
 * disabled side styles appear side by side.
 */
@Composable
@Preview(widthDp = 400, heightDp = 400, name = "Dark", uiMode = UI_MODE_NIGHT_YES)
fun PlayerControlPreview() {
    MoovTheme {
        PlayerControl(
            modifier = Modifier,
            isPlaying = false,
            hasPrevious = true,
            hasNext = false,
            onPrevious = {},
            onPlayPause = {},
            onNext = {},
        )
    }
}

/**
 * modifier has no default and applies only to the outer Row, while the buttons keep fixed sizes
 * that a caller cannot change through it.
 */
@Composable
internal fun PlayerControl(
    modifier: Modifier,
    isPlaying: Boolean,
    hasPrevious: Boolean = false,
    hasNext: Boolean = false,
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    // Side icons use alpha 0.5 when enabled and 0.2 when disabled, so hasNext false gives White at
    // 0.2. The centre icon always stays at 0.5 because that button is never disabled.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Previous
        IconButton(
            modifier = Modifier.size(50.dp),
            onClick = onPrevious,
            enabled = hasPrevious,
            content = {
                Icon(
                    modifier = Modifier.size(38.dp),
                    painter = painterResource(R.drawable.ic_player_previous),
                    contentDescription = null,
                    tint = Color.White.copy(0.5f.takeIf { hasPrevious } ?: 0.2f)
                )
            },
        )

        // A 24dp spacer sits on each side of the centre button, so with button widths of 50, 60
        // and 50 the row is at least 208dp wide.
        Spacer(Modifier.size(24.dp))

        // Play / Pause
        IconButton(
            modifier = Modifier.size(60.dp),
            onClick = onPlayPause,
            content = {
                when {
                    // Only the painter differs between the two branches, so switching between play
                    // and pause never changes the layout.
                    isPlaying -> {
                        Icon(
                            modifier = Modifier.size(60.dp),
                            painter = painterResource(R.drawable.ic_player_pause),
                            contentDescription = null,
                            tint = Color.White.copy(0.5f)
                        )
                    }

                    else -> {
                        Icon(
                            modifier = Modifier.size(60.dp),
                            painter = painterResource(R.drawable.ic_player_play),
                            contentDescription = null,
                            tint = Color.White.copy(0.5f)
                        )
                    }
                }
            },
        )

        Spacer(Modifier.size(24.dp))

        // Next
        IconButton(
            modifier = Modifier.size(50.dp),
            onClick = onNext,
            enabled = hasNext,
            content = {
                Icon(
                    modifier = Modifier.size(38.dp),
                    painter = painterResource(R.drawable.ic_player_next),
                    contentDescription = null,
                    tint = Color.White.copy(0.5f.takeIf { hasNext } ?: 0.2f)
                )
            },
        )
    }
}
