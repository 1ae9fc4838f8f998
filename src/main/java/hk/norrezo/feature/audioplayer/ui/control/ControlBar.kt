/*
 * Lays out the audio player's control row: a lyrics toggle on the left, previous, play/pause and
 * next in the middle, and a like button on the right. Two equal-weight spacers split the leftover
 * width, so the middle group sits centred between the side buttons. The accent colour comes in as
 * an ARGB Int, which is passed straight to the side buttons and wrapped in a Color for the
 * play/pause button.
 */
package hk.norrezo.feature.audioplayer.ui.control

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.ui.LikeButton
import hk.norrezo.feature.audioplayer.ui.LyricButton

/**
 * Renders the bar with all defaults in light and dark mode at 400dp wide.
 */
@Preview(name = "Light", widthDp = 400)
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, widthDp = 400)
@Composable
private fun ControlBarPreview() {
    MoovTheme {
        ControlBar()
    }
}

/**
 * Holds no state of its own: the caller supplies the play state, lyrics state and favourite flag,
 * and each tap only calls the matching lambda. The default colour reads the current theme.
 */
@Composable
fun ControlBar(
    playing: Boolean = true,
    lyricsButtonUiState: LyricsButtonUiState = LyricsButtonUiState.TraditionalChinese(true),
    enableFavourite: Boolean = false,
    color: Int = MaterialTheme.colors.primary.toArgb(),
    onLyric: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onLike: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LyricButton(lyricsButtonUiState, color, onLyric)
        // Pairs with the spacer before LikeButton; equal weights give both the same share of the
        // free width.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onPrevious, Modifier.size(40.dp)) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = Icons.Rounded.SkipPrevious,
                contentDescription = "Previous"
            )
        }
        Spacer(Modifier.width(16.dp))
        // Color(color) turns the ARGB Int back into a Compose Color.
        PlayOrPauseButton(
            modifier = Modifier.size(65.dp),
            playing = playing,
            color = Color(color),
            onClick = onPlayOrPause,
        )
        // In a Row this gives the same 16dp gap as the width spacer above. Its 16dp height is
        // below the 65dp button, so the row's height does not change.
        Spacer(Modifier.size(16.dp))
        IconButton(onClick = onNext, Modifier.size(40.dp)) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = Icons.Rounded.SkipNext,
                contentDescription = "Next"
            )
        }
        Spacer(Modifier.weight(1f))
        LikeButton(enableFavourite, color, onLike)
    }
}
