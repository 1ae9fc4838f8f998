/*
 * Shows one song search result by turning a SearchVM.AudioVM into the shared AudioListItem's UI
 * state and passing that item's actions on to the caller's callbacks. Like and More pass their Key
 * straight through, Play passes only the key's id string, and Offair does nothing.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState

@Composable
fun SearchSongItem(
    vm: SearchVM.AudioVM,
    onPlay: (String) -> Unit,
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit
) {
    // The derived state is rebuilt only when a different vm arrives. Within one vm, it is
    // recomputed only if snapshot state read during the mapping changes.
    val state by remember(vm) { derivedStateOf { vm.toAudioListItemUiState() } }
    AudioListItem(state, { onAudioListItemAction(onStar, onMore, onPlay, it) })
}

/**
 * Fills the first four fields by position from vm.content, as reference, image, title and artist,
 * then sets isExplicit by name.
 */
private fun SearchVM.AudioVM.toAudioListItemUiState(): AudioListItemUiState {
    return AudioListItemUiState(
        content.refValue,
        content.imageNormal,
        content.title,
        content.artistName,
        isExplicit = content.isExplicit
    )
}

private fun onAudioListItemAction(
    onStar: (Key, Boolean) -> Unit,
    onMore: (Key) -> Unit,
    onPlay: (String) -> Unit,
    action: AudioListItemAction
) {
    when (action) {
        is AudioListItemAction.Like -> onStar(action.key, action.remove)
        is AudioListItemAction.More -> onMore(action.key)
        is AudioListItemAction.Offair -> {}
        is AudioListItemAction.Play -> onPlay(action.key.id)
    }
}
