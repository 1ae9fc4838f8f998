/*
 * Shows a static set of lyrics as one scrolling column of lines with a credits footer.
 * StaticLyrics gives each string in uiState.data to LyricsItem in dark mode, then adds one footer
 * row built from the state's credit fields, and passes the same fontStyle to both.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.font.FontStyle

@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}

/**
 * fontStyle can be null and is passed to each row and the footer unchanged.
 */
@Composable
internal fun StaticLyrics(
    uiState: AudioPlayerUiState.LyricsUiState.Static,
    fontStyle: FontStyle? = FontStyle.DEFAULT,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 40.dp, bottom = 300.dp),
    ) {
        // All lyric rows share one content type, so the list can reuse their compositions.
        itemsIndexed(
            items = uiState.data,
            // Index plus text hash keeps repeated lines unique
            key = { index, item -> "$index-${item.hashCode()}" },
            contentType = { _, _ -> "lyric_item" },
        ) { _, text ->
            LyricsItem(
                text = text,
                fontStyle = fontStyle,
                darkMode = true,
            )
        }
        // The "footer" key has no dash, so it never clashes with row keys such as "0-123".
        item(key = "footer", contentType = "footer") {
            LyricsFooter(
                fontStyle = fontStyle,
                composer = uiState.composer,
                lyricist = uiState.lyricist,
                arranger = uiState.arrangers,
                producer = uiState.producers,
            )
        }
    }
}
