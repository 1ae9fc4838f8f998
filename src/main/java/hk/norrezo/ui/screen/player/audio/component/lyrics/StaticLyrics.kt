/*
 * Shows lyrics that don't follow playback as one scrolling list: every line from uiState.data,
 * then a credits footer, then an optional button that calls onDetail. All rows share the same
 * fontStyle.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.helpers.ComposeUtils
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState

/**
 * Every lyric line is passed selected = true, so no single line is picked out from the others.
 */
@Composable
fun StaticLyrics(
    fontStyle: LyricsUiState.FontStyle,
    uiState: LyricsUiState.BodyUiState.StaticLyrics,
    showButton: Boolean = true,
    onDetail: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = 40.dp,
            bottom = 500.dp, // additional padding to bottom
        ),
    ) {
        // Keys join the index with the line's hashCode, so a repeated line such as a chorus still
        // gets a unique key, which LazyColumn requires.
        itemsIndexed(
            items = uiState.data,
            key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
            contentType = { _, _ -> "lyric_item" },
        ) { _, item ->
            LyricsItem(
                text = item,
                fontStyle = fontStyle,
                selected = true,
            )
        }

        // The footer always appears once after the lyrics, even when data is empty.
        item("footer", contentType = "footer") {
            LyricsFooter(
                fontStyle = fontStyle,
                composerName = uiState.composer,
                lyricist = uiState.lyricist,
                arranger = uiState.arrangers,
                producer = uiState.producers,
            )
        }

        // The button row is added only when showButton is true, its default.
        if (showButton) {
            item("button", contentType = "button") {
                LyricsButton(onClick = onDetail)
            }
        }
    }
}

/**
 * These four previews pair English and Chinese locales with light and dark modes.
 */
@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun StaticLyricsPreview() {
    MoovTheme {
    }
}
