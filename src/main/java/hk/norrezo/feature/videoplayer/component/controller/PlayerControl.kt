/*
 * Draws a row of three player buttons (previous, play/pause, next) that holds no state of its own.
 * The caller passes in the playing flag and the enable flags, and each tap is sent back through a
 * callback. The caller must then update those inputs for the buttons to change. A dark-mode
 * preview renders the row with every button enabled.
 */
package hk.norrezo.feature.videoplayer.component.controller

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.videoplayer.R

/**
 * With the default arguments, previous and next are disabled and every callback does nothing, so a
 * caller that passes only modifier and playing gets a play/pause toggle alone.
 */
@Composable
fun PlayerControl(
    modifier: Modifier,
    playing: Boolean,
    enablePrevious: Boolean = false,
    enableNext: Boolean = false,
    onPrevious: () -> Unit = {},
    onPlayPause: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            modifier = Modifier.size(50.dp),
            onClick = onPrevious,
            enabled = enablePrevious,
        ) {
            Icon(
                modifier = Modifier.size(38.dp),
                painter = painterResource(R.drawable.ic_player_previous),
                contentDescription = null,
                tint = if (enablePrevious) Color.White.copy(0.5f) else Color.White.copy(0.2f),
            )
        }
        Spacer(Modifier.size(24.dp))
        IconButton(
            modifier = Modifier.size(60.dp),
            onClick = onPlayPause,
            enabled = true,
        ) {
            // The pause glyph shows while playing and the play glyph while paused, so the icon
            // names what a tap will do.
            if (playing) {
                Icon(
                    modifier = Modifier.size(60.dp),
                    painter = painterResource(R.drawable.ic_player_pause),
                    contentDescription = null,
                    tint = Color.White.copy(0.5f),
                )
            } else {
                Icon(
                    modifier = Modifier.size(60.dp),
                    painter = painterResource(R.drawable.ic_player_play),
                    contentDescription = null,
                    tint = Color.White.copy(0.5f),
                )
            }
        }
        Spacer(Modifier.size(24.dp))
        IconButton(
            modifier = Modifier.size(50.dp),
            onClick = onNext,
            enabled = enableNext,
        ) {
            Icon(
                modifier = Modifier.size(38.dp),
                painter = painterResource(R.drawable.ic_player_next),
                contentDescription = null,
                tint = if (enableNext) Color.White.copy(0.5f) else Color.White.copy(0.2f),
            )
        }
    }
}

/**
 * The preview passes enablePrevious and enableNext as true so that the brighter enabled tint is
 * the one shown.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 400, heightDp = 400)
@Composable
fun PlayerControlPreview() {
    MoovTheme {
        PlayerControl(
            modifier = Modifier.width(400.dp),
            playing = false,
            enablePrevious = true,
            enableNext = true,
        )
    }
}
