/*
 * Renders unsynced lyrics as a scrolling list. Each entry in the static-lyrics state becomes a
 * LyricsItem flagged as static, followed by a credits footer of composer, lyricist, arrangers and
 * producers, then an optional details button that invokes onDetail.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme

@Composable
internal fun StaticLyrics(
    fontStyle: LyricsUiState.FontStyle,
    uiState: LyricsUiState.BodyUiState.StaticLyrics,
    supportSongDetails: Boolean = true,
    onDetail: () -> Unit,
) {
    // The large bottom padding leaves extra scroll room, so the last lines and the footer can move
    // up from the screen's lower edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 40.dp, bottom = 300.dp),
    ) {
        // Keys join the index with the line's hash: index 2 and hash 45 give "245". Repeated
        // identical lines at different positions therefore still get distinct keys.
        itemsIndexed(
            items = uiState.data,
            key = { index, data -> index.toString() + data.hashCode() },
            contentType = { _, _ -> "lyric_item" },
        ) { _, data ->
            LyricsItem(
                item = data,
                fontStyle = fontStyle,
                staticLyric = true,
            )
        }
        // The footer is always appended after the lyric lines, even when data is empty.
        item(
            key = "footer",
            contentType = "footer",
        ) {
            LyricsFooter(
                fontStyle = fontStyle,
                composer = uiState.composer,
                lyricist = uiState.lyricist,
                arrangers = uiState.arrangers,
                producers = uiState.producers,
            )
        }
        // The button appears only when supportSongDetails is true, which is the default.
        if (supportSongDetails) {
            item(
                key = "button",
                contentType = "button",
            ) {
                LyricsButton(onDetail)
            }
        }
    }
}

@Composable
@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun StaticLyricsPreview() = MoovTheme {

}
