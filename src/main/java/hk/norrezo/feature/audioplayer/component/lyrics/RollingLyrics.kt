/*
 * Shows timed lyric lines in a scrolling list with the current line highlighted, followed by a
 * credits footer. An effect keyed on the current index animates the list to that line when
 * auto-scroll is on and the user is not scrolling. Touch input goes to two callbacks: any press
 * reports a general click, and tapping a line passes that line's time to the seek callback.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import android.content.res.Configuration
import android.view.MotionEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.font.FontStyle

@Composable
fun RollingLyrics(
    listState: LazyListState = rememberLazyListState(),
    uiState: AudioPlayerUiState.LyricsUiState.Rolling,
    fontStyle: FontStyle = FontStyle.DEFAULT,
    forceAutoScroll: Boolean = false,
    onClick: () -> Unit = {},
    onItem: (Long) -> Unit = {},
) {
    // Auto-scroll to the current line whenever it changes
    LaunchedEffect(uiState.index) {
        try {
            // The effect restarts only when the index changes, so turning auto-scroll on does
            // nothing until the next line becomes current. A negative index means no active line.
            // Skipping while a scroll is in progress keeps the list from fighting the user's drag.
            if ((forceAutoScroll || uiState.autoScroll) && 
                uiState.index >= 0 &&
                !listState.isScrollInProgress) {
                listState.animateScrollToItem(uiState.index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onClick.invoke()
                    }
                }
                // Returning false leaves the event unconsumed, so list scrolling and per-line
                // clicks still get the same touch.
                return@pointerInteropFilter false
            },
        state = listState,
        contentPadding = PaddingValues(top = 60.dp, bottom = 400.dp),
    ) {
        itemsIndexed(
            uiState.data,
            key = { index, lrc -> "${index}_${lrc.hashCode()}" },
            contentType = { _, _ -> "lyric_item" }
        ) { index, lrc ->
            LyricsItem(
                modifier = Modifier.clickable {
                    onItem(lrc.time)
                },
                text = lrc.text,
                fontStyle = fontStyle,
                isActive = index == uiState.index
            )
        }
        
        // Footer with creator information
        item(key = "footer", contentType = "footer") {
            LyricsFooter(
                fontStyle = fontStyle,
                composer = uiState.composer,
                lyricist = uiState.lyricist,
                arranger = uiState.arrangers,
                producer = uiState.producers
            )
        }
    }
}

@Preview(locale = "en", name = "Light-en")
@Preview(locale = "zh", name = "Light-zh-rHK")
@Preview(locale = "en", name = "Dark-en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(locale = "zh", name = "Dark-zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme wraps no content, so these previews render nothing from this file.
    MoovTheme {
    }
}
