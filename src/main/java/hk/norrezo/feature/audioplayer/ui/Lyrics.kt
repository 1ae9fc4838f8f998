/*
 * Renders the audio player's lyrics screen in Compose and turns taps into LyricsAction values
 * passed to onAction. Lyrics keeps the screen on while it is shown and maps the font size setting
 * to a concrete sp value. It then picks one of three layouts from the body state: an empty
 * placeholder, a timed list that follows playback, or a static list. Both lists end with the same
 * credits footer and detail button, and every line of text is drawn by LyricItem so styling
 * matches. The caller owns the LazyListState and passes it in, so the scroll position is held
 * outside this screen.
 */
package hk.norrezo.feature.audioplayer.ui

import android.view.MotionEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.Action

@Composable
fun Lyrics(
    uiState: LyricsUiState,
    listState: LazyListState,
    onAction: (Action.LyricsAction) -> Unit
) {
    val view = LocalView.current
    // Keyed on Unit, so this runs once when Lyrics enters composition and not on every uiState
    // change; onDispose turns keepScreenOn off again when the screen leaves.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }
    // Keyed on uiState.fontSize, so the value is recomputed only when the setting changes; for
    // example, Middle gives 20.sp to every line, the footer and the placeholder.
    val fontSize by remember(uiState.fontSize) {
        derivedStateOf {
            when (uiState.fontSize) {
                LyricsUiState.FontSize.Large -> 30.sp
                LyricsUiState.FontSize.Middle -> 20.sp
                LyricsUiState.FontSize.Small -> 14.sp
            }
        }
    }
    // Any body state other than the three handled here renders nothing.
    when (val bodyUiState = uiState.bodyUiState) {
        is LyricsUiState.BodyUiState.Empty -> Empty(fontSize) { onAction(Action.LyricsAction.Detail) }
        is LyricsUiState.BodyUiState.RollingLyrics -> RollingLyrics(
            fontSize = fontSize,
            state = listState,
            lyrics = bodyUiState,
            onActionDown = { onAction(Action.LyricsAction.Focus) },
            onItem = { time -> onAction(Action.LyricsAction.SeekTo(time)) },
            onDetail = { onAction(Action.LyricsAction.Detail) }
        )

        is LyricsUiState.BodyUiState.StaticLyrics -> StaticLyrics(
            fontSize = fontSize,
            lyrics = bodyUiState,
            onDetail = { onAction(Action.LyricsAction.Detail) }
        )

        else ->
            Unit
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RollingLyrics(
    fontSize: TextUnit,
    state: LazyListState,
    lyrics: LyricsUiState.BodyUiState.RollingLyrics,
    onActionDown: () -> Unit,
    onItem: (Long) -> Unit,
    onDetail: () -> Unit,
) {
    // Restarts whenever the highlighted index changes. It scrolls only when autoScroll is on, the
    // index is not negative, and no scroll is already running, so it does not fight a drag by the
    // user.
    LaunchedEffect(lyrics.index) {
        if (lyrics.autoScroll && lyrics.index >= 0 && !state.isScrollInProgress) {
            state.animateScrollToItem(lyrics.index)
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter {
                // Only ACTION_DOWN reports focus; returning false leaves the event unconsumed, so
                // the list can still scroll and items still receive clicks.
                if (it.action == MotionEvent.ACTION_DOWN) {
                    onActionDown()
                }
                false
            },
        state = state,
        contentPadding = PaddingValues(top = 40.dp, bottom = 300.dp),
    ) {
        val data = lyrics.data
        // Each key is the line's time, so every time value must be unique within data, because
        // LazyColumn does not accept duplicate keys.
        items(
            count = data.size,
            key = {
                val item = data[it]
                item.time
            },
        ) {
            val item = data[it]
            // Matches by position, so a negative index matches no line and every line is drawn
            // dimmed.
            val selected = it == lyrics.index
            LyricItem(
                modifier = Modifier.clickable { onItem(item.offset) },
                text = item.text,
                fontSize = fontSize,
                target = selected
            )
        }
        // The "footer" and "button" keys are Strings, so they cannot equal the Long time keys of
        // the lyric lines.
        item("footer", "footer") {
            LyricFooter(
                composer = lyrics.composer,
                lyricist = lyrics.lyricist,
                arrangers = lyrics.arrangers,
                producers = lyrics.producers,
                fontSize = fontSize,
            )
        }
        item("button", "button") {
            LyricButton(onClick = onDetail)
        }
    }
}

@Composable
private fun StaticLyrics(
    fontSize: TextUnit,
    lyrics: LyricsUiState.BodyUiState.StaticLyrics,
    onDetail: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 40.dp, bottom = 300.dp),
    ) {
        val data = lyrics.data
        // Keys are list positions, so repeated lyric strings are allowed here.
        items(
            count = data.size,
            key = {
                it
            },
        ) {
            val item = data[it]
            LyricItem(
                text = item,
                fontSize = fontSize,
            )
        }
        item("footer", "footer") {
            LyricFooter(
                composer = lyrics.composer,
                lyricist = lyrics.lyricist,
                arrangers = lyrics.arrangers,
                producers = lyrics.producers,
                fontSize = fontSize,
            )
        }
        item("button", "button") {
            LyricButton(onClick = onDetail)
        }
    }
}

@Composable
private fun Empty(
    fontSize: TextUnit,
    onDetail: () -> Unit,
) {
    // The 300dp minimum height gives the placeholder text and button a fixed area to be centered
    // in.
    Box(
        modifier = Modifier
            .heightIn(min = 300.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            LyricItem(text = stringResource(R.string.audio_player_lyric_empty), fontSize = fontSize)
            LyricButton(onDetail)
        }
    }
}

@Composable
fun LyricButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The clickable area is the Card's own bounds: it wraps its content with a minimum height
        // of 30dp, centered inside the padded full-width Box.
        Card(
            modifier = Modifier
                .wrapContentSize()
                .heightIn(min = 30.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(100f),
            backgroundColor = Color(0x80000000),
            contentColor = Color(0x80000000),
            elevation = 0.dp,
        ) {
        }
    }
}

@Composable
private fun LyricFooter(
    composer: String? = null,
    lyricist: String? = null,
    arrangers: String? = null,
    producers: String? = null,
    fontSize: TextUnit,
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // This spacer separates the credits from the last lyric line, or appears alone when all
        // credits are missing.
        Spacer(modifier = Modifier.size(40.dp))
        // Each credit line is shown only when its value is non-null and not blank. It is built as
        // the localized label, a space, then the value.
        if (!composer.isNullOrBlank()) {
            LyricItem(
                text = stringResource(R.string.audio_player_lyric_composer) + " " + composer,
                fontSize = fontSize,
            )
        }
        if (!lyricist.isNullOrBlank()) {
            LyricItem(
                text = stringResource(R.string.audio_player_lyric_lyricist) + " " + lyricist,
                fontSize = fontSize,
            )
        }
        if (!arrangers.isNullOrBlank()) {
            LyricItem(
                text = stringResource(R.string.audio_player_lyric_arranger) + " " + arrangers,
                fontSize = fontSize,
            )
        }
        if (!producers.isNullOrBlank()) {
            LyricItem(
                text = stringResource(R.string.audio_player_lyric_producer) + " " + producers,
                fontSize = fontSize,
            )
        }
    }
}

@Composable
private fun LyricItem(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    target: Boolean = false,
) {
    // The selected line keeps full opacity, and other lines get alpha 0.6. The caller's modifier
    // comes first in the chain, so a clickable from RollingLyrics covers the full width, including
    // the horizontal padding.
    Text(
        modifier = if (target) {
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        } else {
            modifier.fillMaxWidth().alpha(0.6f).padding(horizontal = 16.dp)
        },
        text = text,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = LocalTextStyle.current.copy(
            shadow = Shadow(
                color = Color(0x20000000),
                offset = Offset(4f, 4f),
                blurRadius = 4f
            )
        )
    )
}
