/*
 * Shows the placeholder for a track with no lyrics: one LyricsItem with the empty-lyrics string in
 * the caller's font style, optionally followed by a LyricsButton. The button's click goes straight
 * to onDetail, so the caller decides what the detail action does. Passing showButton = false
 * leaves only the text.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Composable
fun EmptyLyrics(
    fontStyle: AudioPlayerUiState.LyricsUiState.FontStyle,
    showButton: Boolean = true,
    onDetail: () -> Unit
) {
    // The 300dp minimum height stops the panel from shrinking to a single text line, and the 40dp
    // top padding sets the text below whatever sits above it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .heightIn(min = 300.dp)
            .padding(top = 40.dp)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            LyricsItem(text = stringResource(R.string.audio_player_lyric_empty), fontStyle = fontStyle)
            if (showButton) {
                LyricsButton(onDetail)
            }
        }
    }
}

// ========================================
// Preview
// ========================================

@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun EmptyLyricsPreview() {
    // Each of the four previews renders inside MoovTheme, covering light and dark modes in English
    // and Chinese locales.
    MoovTheme {
    }
}
