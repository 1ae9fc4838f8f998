/*
 * Renders a vertically scrolling list of timed lyric lines, followed by a credits footer and an
 * optional button. The line at the state's index is highlighted, and the list animates to that
 * line whenever the index changes. RollingLyrics owns the scroll effect and the touch hook, and
 * hands row building to populateLyricsList. A touch-down is reported through onTouch without
 * consuming the event. Tapping a line passes that line's time to onItemClick.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.view.MotionEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState.BodyUiState
import util.ItemKeys

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RollingLyrics(
    fontStyle: LyricsUiState.FontStyle,
    listState: LazyListState = rememberLazyListState(),
    uiState: BodyUiState.RollingLyrics,
    showButton: Boolean = true,
    forceAutoScroll: Boolean = false,
    onTouch: () -> Unit = {},
    onItemClick: (Long) -> Unit = { _ -> },
    onButtonClick: () -> Unit = {},
) {
    // The effect restarts only when uiState.index changes. It skips scrolling when neither
    // forceAutoScroll nor autoScroll is set, when the index is negative (no current line), or
    // while a scroll is already running, so an ongoing drag is not interrupted.
    LaunchedEffect(uiState.index) {
        try {
            if (!forceAutoScroll && !uiState.autoScroll) return@LaunchedEffect
            if (uiState.index < 0) return@LaunchedEffect
            if (listState.isScrollInProgress) return@LaunchedEffect
            listState.animateScrollToItem(uiState.index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The large bottom padding leaves room below the last lines, so the animated scroll can bring
    // them up instead of stopping at the list's end.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter {
                onLyricsTouch(onTouch, it)
            },
        state = listState,
        contentPadding = PaddingValues(
            top = 40.dp,
            bottom = 500.dp,
        ),
    ) {
        populateLyricsList(uiState, showButton, onItemClick, fontStyle, onButtonClick)
    }
}

private fun onLyricsTouch(onTouch: () -> Unit, motionEvent: MotionEvent): Boolean {
    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
        onTouch.invoke()
    }
    // The event is not consumed, so the list still scrolls
    return false
}

/**
 * Including the index keeps keys apart for identical lyric lines, which would otherwise share the
 * same hash.
 */
private fun lyricKey(index: Int, item: Lrc) = ItemKeys.concatInts(index, item.hashCode())

private fun LazyListScope.populateLyricsList(
    uiState: BodyUiState.RollingLyrics,
    showButton: Boolean,
    onItemClick: (Long) -> Unit,
    fontStyle: LyricsUiState.FontStyle,
    onButtonClick: () -> Unit,
) {
    val data = uiState.data

    // Only the row whose position equals uiState.index is marked current; for example, index 3
    // highlights the fourth line, and -1 highlights none.
    items(
        count = data.size,
        key = { index -> lyricKey(index, data[index]) },
        contentType = { "lyric_item" },
    ) { index ->
        val lrc = data[index]
        LyricsItem(
            Modifier
                .clickable { onItemClick(lrc.time) },
            lrc.text,
            fontStyle,
            index == uiState.index,
        )
    }

    // The footer and button use fixed keys and their own content types, so they are never reused
    // for lyric rows.
    item(
        key = "footer",
        contentType = "footer",
    ) {
        LyricsFooter(
            fontStyle,
            uiState.composer,
            uiState.lyricist,
            uiState.arrangers,
            uiState.producers,
        )
    }

    if (showButton) {
        item(
            key = "button",
            contentType = "button",
        ) {
            LyricsButton(
                onButtonClick,
            )
        }
    }
}

@Preview(locale = "en", name = "Light-en")
@Preview(locale = "zh", name = "Light-zh-rHK")
@Preview(locale = "en", name = "Dark-en", uiMode = UI_MODE_NIGHT_YES)
@Preview(locale = "zh", name = "Dark-zh-rHK", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun RollingLyricsPreview() {
    // The theme wraps no content, so the four locale and night-mode previews show only the theme.
    MoovTheme {
    }
}
