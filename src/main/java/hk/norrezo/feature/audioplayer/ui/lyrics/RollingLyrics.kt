/*
 * Shows timed lyric lines in a scrolling list with the current line highlighted, followed by a
 * credits footer and an optional details button. The caller supplies the lines and the current
 * index through uiState. A LaunchedEffect scrolls the list to that index whenever it changes.
 * Touch-downs and line taps are passed back through callbacks, and a tap sends that line's time.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.model.player.Lrc
import kotlinx.collections.immutable.persistentListOf

/**
 * The LazyListState can be passed in so the caller shares the scroll position this function
 * animates. onItem receives the tapped line's time value, not its index.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RollingLyrics(
    fontStyle: LyricsUiState.FontStyle,
    state: LazyListState = rememberLazyListState(),
    uiState: LyricsUiState.BodyUiState.RollingLyrics,
    supportSongDetails: Boolean = true,
    forceAutoScroll: Boolean = false,
    onActionDown: () -> Unit = {},
    onItem: (Long) -> Unit = {},
    onDetail: () -> Unit = {},
) {
    // Keyed only on the index, so changing autoScroll or forceAutoScroll has no effect until the
    // next index change. A new index cancels any scroll animation still running from the previous
    // one.
    LaunchedEffect(uiState.index) {
        // A negative index means no line is current, so nothing scrolls. The scroll is also
        // skipped while a scroll is in progress, so it does not fight the user's drag or fling.
        if ((forceAutoScroll || uiState.autoScroll) && uiState.index >= 0 && !state.isScrollInProgress) {
            state.animateScrollToItem(uiState.index)
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            // Observe touch-down without consuming the event
            .pointerInteropFilter {
                // Only the first touch of a gesture triggers the callback. Moves and lifts are
                // ignored.
                if (it.action == MotionEvent.ACTION_DOWN) {
                    onActionDown.invoke()
                }
                // Returning false leaves the event unconsumed, so clickable and list scrolling
                // still receive it.
                false
            },
        state = state,
        contentPadding = PaddingValues(top = 40.dp, bottom = 300.dp),
    ) {
        // The key joins the position and the item's hash, so identical lyric lines at different
        // positions get distinct keys. For example, index 3 with hash 42 gives the key "342".
        itemsIndexed(
            items = uiState.data,
            key = { index, item -> "${index}${item.hashCode()}" },
            contentType = { _, _ -> "lyric_item" }
        ) { index, item ->
            LyricsItem(
                modifier = Modifier.clickable { onItem(item.time) },
                text = item.text,
                fontStyle = fontStyle,
                selected = index == uiState.index
            )
        }

        // Always shown after the lines, even when data is empty.
        item(key = "footer", contentType = "footer") {
            LyricsFooter(fontStyle, uiState.composer, uiState.lyricist, uiState.arrangers, uiState.producers)
        }

        // Without this flag, the list ends at the footer.
        if (supportSongDetails) {
            item(key = "button", contentType = "button") {
                LyricsButton(onDetail)
            }
        }
    }
}

@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun RollingLyricsPreview() {
    // With index = 4, the fifth line is rendered as selected. The list holds eight lines, and the
    // fourth one also carries a translation.
    MoovTheme {
        RollingLyrics(
            fontStyle = LyricsUiState.FontStyle.FontStyle1,
            uiState = LyricsUiState.BodyUiState.RollingLyrics(
                data = persistentListOf(
                    Lrc(
                        time = 1000,
                        text = "微风微微的吹 烟雨蒙蒙的天",
                    ),
                    Lrc(
                        time = 3000,
                        text = "灰色的记忆 向哪里出发",
                    ),
                    Lrc(
                        time = 5000,
                        text = "就当做这是一场梦 不去想对错",
                    ),
                    Lrc(
                        time = 7000,
                        text = "我们都只是渴望幸福而已 可惜总是不能珍惜",
                        translation = "We are just craving for happiness but we fail to keep it",
                    ),
                    Lrc(
                        time = 9000,
                        text = "有缘再相遇 不要想着离开",
                    ),
                    Lrc(
                        time = 11000,
                        text = "就算只是梦 也别那么快醒来",
                    ),
                    Lrc(
                        time = 13000,
                        text = "跟随着感觉 有你就足够",
                    ),
                    Lrc(
                        time = 15000,
                        text = "微风微微的吹 烟雨蒙蒙的天",
                    ),
                ),
                index = 4,
                lyricist = "周杰伦",
                composer = "周杰伦",
                arrangers = "周杰伦",
                producers = "周杰伦"
            ),
        )
    }
}
