/*
 * Renders search result rows in Compose. Lyric, song and video results are turned from their
 * SearchVM wrappers into the shared audio or video list item UI states, and each item's actions
 * are routed to the caller's play, star and more handlers. Predictive suggestion rows and section
 * headers are plain layouts. Row states are remembered per vm instance, so a different vm object
 * rebuilds the state, while recompositions with the same vm reuse it. Offair actions are ignored
 * in every result row.
 */
package com.ralvolin.moov.activities.library.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.view.compose.HorizontalDivider
import com.ralvolin.moov.view.compose.common.HighlightText
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.list.video.VideoListItemAction
import hk.norrezo.core.ui.list.video.VideoListItemUiState

/**
 * Shows a song row followed by up to three lines of lyrics with the search keyword highlighted.
 * The whole column is clickable, and the item's Play action also calls onClick, so tapping the row
 * and pressing play do the same thing.
 */
@Composable
fun SearchLyricItem(
    vm: SearchVM.LyricVM, onClick: () -> Unit, onStar: (Key, Boolean) -> Unit, onMoreClick: () -> Unit, divider: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        // Keyed on vm, so the state is rebuilt only when a different vm arrives. derivedStateOf
        // recomputes only when snapshot state read inside the block changes.
        val uiState = remember(vm) {
            derivedStateOf {
                AudioListItemUiState(
                    key = vm.content.refValue,
                    imageUrl = vm.content.imageNormal,
                    title = vm.content.title,
                    subTitle = vm.content.artistName,
                    explicit = vm.content.isExplicit,
                    qualities = vm.content.qualities,
                )
            }
        }.value
        // Remembered against the three callbacks, so AudioListItem gets the same lambda instance
        // until one of them changes. Play ignores the action's key and calls the no-argument
        // onClick.
        val onAction = remember(onStar, onMoreClick, onClick) {
            { it: AudioListItemAction ->
                when (it) {
                    is AudioListItemAction.Play -> {
                        onClick()
                    }

                    is AudioListItemAction.Offair -> Unit
                    is AudioListItemAction.Like -> {
                        // The action's remove flag is forwarded as onStar's Boolean, together with
                        // the song's key.
                        onStar(it.key, it.remove)
                    }

                    is AudioListItemAction.More -> {
                        onMoreClick()
                    }
                }
            }
        }
        AudioListItem(uiState, onAction)
        // The keyword comes from LocalKeyword, so a provider higher in the tree decides what is
        // highlighted. Null lyrics become an empty, trimmed string. The 88dp start padding indents
        // the lyrics from the row's leading edge.
        HighlightText(
            keyword = LocalKeyword.current,
            text = vm.content.lyrics.orEmpty().trim(),
            modifier = Modifier
                .fillMaxWidth().padding(start = 88.dp),
            maxLines = 3,
        )
        // Callers pass false to drop the separator under this row.
        if (divider) {
            HorizontalDivider()
        }
    }
}

@Composable
fun SearchPredictiveListItem(
    painter: Painter, text: String, onClick: () -> Unit, divider: Boolean = true,
) {
    // The row is at least 60dp tall and paints the surface color behind the click area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        Row(modifier = Modifier.padding(10.dp), horizontalArrangement = Arrangement.Start) {
            // The null content description marks the icon as decorative. It is tinted with
            // onSurface at half opacity.
            Icon(painter, null, Modifier.size(18.dp), tint = MaterialTheme.colors.onSurface.copy(0.5f))
            Spacer(Modifier.width(8.dp))
            // Long suggestions are cut to a single line with an ellipsis.
            Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        if (divider) {
            HorizontalDivider()
        }
    }
}

@Composable
fun SectionHeader(moduleTitle: String, totalSize: String) {
    // The header background switches between two greys depending on the darkTheme flag in
    // LocalConfig.
    val backgroundColor = Color(if (LocalConfig.current.darkTheme) 0xFF5B5B5B else 0xFFEBEBEB)
    val modifier = Modifier
        .background(backgroundColor)
        .fillMaxWidth()
        .heightIn(min = 20.dp)
        .padding(start = 16.dp, end = 16.dp)
    // Both texts have weight 1f, so each takes half the width. The title is start-aligned and the
    // count is end-aligned.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = moduleTitle,
            color = Color(0xFFA4A3A3),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(1f),
        )
        // The resource text holds a "***" placeholder for the result count
        Text(
            text = stringResource(R.string.search_total).replace("***", totalSize),
            color = Color(0xFFA4A3A3),
            fontSize = 10.sp,
            textAlign = TextAlign.End,
            maxLines = 1,
            modifier = Modifier
                .weight(1f),
        )
    }
}

/**
 * Play hands onPlay only the key's id string, while Like and More pass the full Key.
 */
@Composable
fun SearchSongItem(vm: SearchVM.AudioVM, onPlay: (String) -> Unit, onStar: (Key, Boolean) -> Unit, onMore: (Key) -> Unit) {
    // Built the same way as the lyric row's state, keyed on vm.
    val uiState = remember(vm) {
        derivedStateOf {
            AudioListItemUiState(
                key = vm.content.refValue,
                imageUrl = vm.content.imageNormal,
                title = vm.content.title,
                subTitle = vm.content.artistName,
                explicit = vm.content.isExplicit,
                qualities = vm.content.qualities,
            )
        }
    }.value
    val onAction = remember(onStar, onMore, onPlay) {
        { it: AudioListItemAction ->
            when (it) {
                is AudioListItemAction.Play -> onPlay(it.key.id)
                is AudioListItemAction.Offair -> Unit
                is AudioListItemAction.Like -> onStar(it.key, it.remove)
                is AudioListItemAction.More -> onMore(it.key)
            }
        }
    }
    AudioListItem(uiState, onAction)
}

@Composable
fun SearchVideoItem(vm: SearchVM.VideoVM, onPlay: (String) -> Unit, onStar: (Key, Boolean) -> Unit, onMore: (Key) -> Unit) {
    val uiState = remember(vm) {
        derivedStateOf {
            VideoListItemUiState(
                key = vm.content.refValue,
                imageUrl = vm.content.imageNormal,
                title = vm.content.title,
                subTitle = vm.content.artistName,
                explicit = vm.content.isExplicit,
            )
        }
    }.value
    // The video row maps the same actions as the song row. The else branch drops any other
    // VideoListItemAction subtype without calling a callback.
    val onAction = remember(onStar, onMore, onPlay) {
        { it: VideoListItemAction ->
            when (it) {
                is VideoListItemAction.Play -> onPlay(it.key.id)
                is VideoListItemAction.Offair -> Unit
                is VideoListItemAction.More -> onMore(it.key)
                is VideoListItemAction.Like -> onStar(it.key, it.remove)
                else -> Unit
            }
        }
    }
    // onAction is passed by name, unlike the positional call used for AudioListItem.
    VideoListItem(uiState, onAction = onAction)
}
