/*
 * Renders one video search result as a shared video list row, mapping the view model's content to
 * the row's UI state and routing row actions to the caller's play, star and more callbacks. The
 * mapping lives in the private toUiState extension, and the composable only re-derives it inside
 * remembered derived state.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.list.video.VideoListItemAction
import hk.norrezo.core.ui.list.video.VideoListItemUiState

@Composable
fun SearchVideoItem(
    vm: SearchVM.VideoVM,
    onPlay: (String) -> Unit,
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit,
) {
    // remember(vm) rebuilds the derived state when a different vm is passed, and derivedStateOf
    // re-runs toUiState only when snapshot state it reads changes.
    val state by remember(vm) { derivedStateOf { vm.toUiState() } }
    VideoListItem(
        uiState = state,
        onClick = { action ->
            when (action) {
                is VideoListItemAction.Offair -> Unit
                is VideoListItemAction.Like -> onStar(action.key, action.remove)
                is VideoListItemAction.More -> onMore(action.key)
                is VideoListItemAction.Play -> onPlay(action.key.id)
            }
        },
    )
}

/**
 * isOrderable is always false, so search results are never shown as reorderable rows.
 */
private fun SearchVM.VideoVM.toUiState() = VideoListItemUiState(
    key = content.refValue,
    picUrl = content.imageNormal,
    title = content.title,
    subtitle = content.artistName,
    isExplicit = content.isExplicit,
    isOrderable = false,
)
