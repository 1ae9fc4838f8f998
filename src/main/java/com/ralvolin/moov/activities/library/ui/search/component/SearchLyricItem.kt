/*
 * Renders one lyric search result as a full-width clickable column with three parts: an audio list
 * row built from the result's content, up to three lines of its lyrics with the current keyword
 * highlighted, and an optional divider. A click anywhere in the column and the row's play action
 * both call onClick, while the like and more actions go to onStar and onMoreClick.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.search.result.HighlightText
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import kotlin.text.trim

@Composable
fun SearchLyricItem(
    vm: SearchVM.LyricVM,
    onClick: () -> Unit,
    onStar: (id: Key, value: Boolean) -> Unit,
    onMoreClick: () -> Unit,
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
    ) {
        // The row state is remembered per vm, so passing a different vm rebuilds it from that vm's
        // content; isDownloaded is always false for these rows.
        val uiState by remember(vm) {
            derivedStateOf {
                AudioListItemUiState(
                    id = vm.content.refValue,
                    image = vm.content.imageNormal,
                    title = vm.content.title,
                    subtitle = vm.content.artistName,
                    isExplicit = vm.content.isExplicit,
                    isDownloaded = false,
                )
            }
        }

        // Like passes action.remove unchanged as onStar's value argument, and Offair does nothing.
        AudioListItem(
            uiState = uiState,
            onAction = { action ->
                when (action) {
                    is AudioListItemAction.Play -> onClick()
                    is AudioListItemAction.Like -> onStar(action.key, action.remove)
                    is AudioListItemAction.More -> onMoreClick()
                    is AudioListItemAction.Offair -> {}
                }
            }
        )

        // Null lyrics become an empty string, and surrounding whitespace is trimmed before the
        // text is highlighted against LocalKeyword.current; the block is indented 88dp from the
        // start.
        HighlightText(
            keyword = LocalKeyword.current,
            text = vm.content.lyrics.orEmpty().trim(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 88.dp),
            maxLines = 3
        )

        // showDivider defaults to true, so the divider is drawn unless the caller turns it off.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
