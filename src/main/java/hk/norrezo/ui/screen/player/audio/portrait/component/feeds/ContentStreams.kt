/*
 * Adds the rows of a portrait player feed to a lazy list: one row per content stream, video or
 * image, then either a description block with a text-size button or a plain 500dp spacer. Each
 * video row runs a collector that watches the list's layout and asks isPlaying whether it is the
 * one video that should play now, then hands that flag and autoPlay to VideoContentStream. The
 * LazyListState passed in must be the one driving the lazy list these rows go into, since
 * visibility is read from it. A tap on the button is only forwarded as onChangeTextSize, while the
 * text reads its size from LocalFontSize.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.feeds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.res.paletteColorResource
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import hk.norrezo.core.model.player.ContentStream
import hk.norrezo.feature.audioplayer.portrait.component.feeds.VideoContentStream
import hk.norrezo.core.ui.LocalFontSize
import hk.norrezo.ui.screen.player.audio.component.button.CircularButton
import kotlinx.coroutines.flow.collectLatest

/**
 * A white 20dp text-size icon, used as the content of the circular button in the description
 * block.
 */
@Composable
internal fun RowScope.rowIconContent() {
    Icon(
        painter = painterResource(R.drawable.ic_text_size),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

/**
 * A 500dp square spacer painted with the same palette background as the description block.
 */
@Composable
internal fun LazyItemScope.lazyItemSpacerContent() {
    Spacer(
        modifier = Modifier
            .size(500.dp)
            .background(paletteColorResource(true))
    )
}

/**
 * Stream rows are keyed by position, so the key of a given stream changes if the list is reordered
 * or an item is inserted ahead of it.
 */
fun LazyListScope.contentStreams(
    listState: LazyListState,
    description: String,
    list: List<ContentStream>,
    autoPlay: Boolean,
    onChangeTextSize: () -> Unit,
) {
    // The position in list is also the value later compared with lazy item indexes, so these rows
    // must be the first items of the lazy list for the right video to play.
    list.forEachIndexed { index, contentStream ->
        when (contentStream) {
            is ContentStream.Video -> item(key = "content_stream_$index") {
                // Starts false, so a video row reports not playing until the collector below has
                // emitted once.
                var isPlaying by remember { mutableStateOf(false) }
                // Keyed on Unit, the collector starts once per composition of this item and is
                // cancelled when the item leaves the list.
                LaunchedEffect(Unit) {
                    // Reading the layout info inside snapshotFlow re-emits on every scroll, and
                    // collectLatest keeps only the newest value, so this item's flag follows the
                    // top visible item.
                    snapshotFlow { listState.isPlaying(list, index) }
                        .collectLatest { isPlaying = it }
                }
                VideoContentStream(contentStream, isPlaying, autoPlay)
            }

            is ContentStream.Image -> item(key = "content_stream_$index") {
                ImageContentStream(contentStream)
            }
        }
    }
    // A description of only whitespace counts as empty.
    if (description.isNotBlank()) {
        item(key = "content_stream_text") {
            // The 500dp minimum height together with the 67dp bottom padding keeps room below a
            // short description.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 500.dp)
                    .background(paletteColorResource(true))
                    .padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 67.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Aligned to the end of a start-aligned column, the button sits in the top right
                // corner above the text.
                CircularButton(
                    modifier = Modifier.size(35.dp).align(Alignment.End),
                    content = { rowIconContent() },
                    onClick = onChangeTextSize
                )
                Spacer(Modifier.height(16.dp))
                // Centred white text with a faint translucent black shadow offset 4 by 4 pixels,
                // spaced at one and a half lines.
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalTextStyle.current.copy(
                        fontSize = LocalFontSize.current,
                        shadow = Shadow(
                            color = Color(0x20000000),
                            offset = Offset(4f, 4f),
                            blurRadius = 4f
                        ),
                        lineHeight = 1.5.em,
                    )
                )
            }
        }
    } else {
        // Without a description, this fixed 500dp spacer takes the place of the text block's
        // minimum height, keeping the same room below the streams.
        item(key = "space_500dp") {
            Spacer(Modifier.height(500.dp).fillMaxWidth())
        }
    }
}

// Until the list reaches the first video, that video plays; afterwards the item at the top plays.
private fun LazyListState.isPlaying(
    list: List<ContentStream>,
    index: Int,
): Boolean {
    // Without any video this is -1, so the first branch never applies and only the item at the top
    // can play.
    val videoIndex = list.indexOfFirst { it is ContentStream.Video }
    // An empty layout, as before the first measure, has no visible item and falls through to
    // false.
    layoutInfo.visibleItemsInfo.firstOrNull()?.let {
        Log.e("test", "firstVisibleItemIndex=${it.index}")
        return when {
            // While the top item lies above the first video, that video is the one chosen. With
            // the top item at 0 and the first video at 2, only index 2 plays.
            it.index < videoIndex -> videoIndex == index
            // Once the top item is at or past the first video, only the row at the top can play.
            // With the top at index 3 holding an image, no video plays.
            it.index == index -> true
            else -> false
        }
    }
    // Reached only when no item is visible yet, for example before the list has been measured.
    return false
}
