/*
 * Draws one horizontal row of audio-player controls: a lyric button at the left, previous,
 * play-or-pause and next buttons in the middle, and a like button at the right. It keeps no state
 * of its own, so the play state, lyric state and favourite flag all come from the caller. Each
 * button gets one of the caller's callbacks unchanged. The preview draws the default bar in light
 * and dark modes.
 */
package hk.norrezo.feature.audioplayer.component.control

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.component.button.LikeButton
import hk.norrezo.feature.audioplayer.component.button.LyricButton
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState

/**
 * The callbacks are nullable and default to empty lambdas, so a bare call, as in the preview,
 * needs no handlers.
 */
@Composable
fun ControlBar(
    playing: Boolean = true,
    lyricsButtonUiState: LyricsButtonUiState? = LyricsButtonUiState.TraditionalChinese(true),
    enableFavourite: Boolean = false,
    color: Color = MaterialTheme.colors.primary,
    onLyric: (() -> Unit)? = {},
    onPrevious: (() -> Unit)? = {},
    onPlayOrPause: (() -> Unit)? = {},
    onNext: (() -> Unit)? = {},
    onLike: (() -> Unit)? = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LyricButton(
            state = lyricsButtonUiState,
            color = color,
            onClick = onLyric,
        )
        // This spacer and the matching one after the next button split the leftover width equally,
        // which pushes the lyric and like buttons to the edges and keeps the three transport
        // buttons between them.
        Spacer(Modifier.weight(1f))
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = onPrevious,
            content = { SkipPrevious() })
        Spacer(Modifier.width(16.dp))
        PlayOrPauseButton(
            modifier = Modifier.size(65.dp),
            playing = playing,
            color = color,
            onClick = onPlayOrPause,
        )
        // Size also gives this spacer a 16dp height, but its 16dp width matches the gap before the
        // play button.
        Spacer(Modifier.size(16.dp))
        IconButton(
            modifier = Modifier.size(40.dp),
            onClick = onNext,
            content = { SkipNext() }
        )
        Spacer(Modifier.weight(1f))
        LikeButton(
            positive = enableFavourite,
            color = color,
            onClick = onLike,
        )
    }
}

/* Previews */

@Preview(name = "Light", widthDp = 400)
@Preview(name = "Dark", widthDp = 400, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ControlBarPreview() {
    // The theme provides MaterialTheme.colors, which the default color parameter of ControlBar
    // reads.
    MoovTheme {
        ControlBar()
    }
}
