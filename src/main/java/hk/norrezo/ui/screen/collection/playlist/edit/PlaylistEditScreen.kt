/*
 * Shows a stateless multi-select screen for deleting playlists, drawn entirely from the given
 * EditUiState and reporting every user action through the callbacks. The top bar shows the title
 * and, when there are playlists, their total. A lazy list shows each entry as a checkable row. A
 * bottom bar shows the selected count and a select-all control, plus a delete action once anything
 * is selected. Deleting is two-step: the delete action only asks the caller to set dialogUiState
 * to Confirm, and the confirm dialog then calls onDelete.
 */
package hk.norrezo.ui.screen.collection.playlist.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.helpers.ComposeUtils

import com.ralvolin.moov.R

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.model.EditUiState
import hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialog

@Composable
fun PlaylistEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MultiSelectTopBar { topBarContent(uiState) }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                listContent(uiState, onSelect)
            }

            // The selected count is passed to the format string already converted to text, so "3
            // selected" style wording comes from the resource.
            MultiSelectBottomBar(
                Modifier.align(Alignment.BottomCenter),
                uiState.selectAllEnabled,
                stringResource(
                    R.string.collection_playlist_edit_bottom_text,
                    uiState.selectedCount.toString(),
                ),
                onSelectAll,
            ) { bottomBarContent(uiState, onDialog) }
        }
    }

    // The dialog is placed outside the Column and shown or hidden purely by dialogUiState;
    // dismissing it sends None back through onDialog rather than closing it locally.
    when (uiState.dialogUiState) {
        DialogUiState.None -> {}
        DialogUiState.Confirm -> ConfirmDialog(
            uiState.selectedCount,
            onDelete,
            { onDialog(DialogUiState.None) },
        )
    }
}

@Composable
private fun ColumnScope.topBarContent(state: EditUiState) {
    Text(
        text = stringResource(R.string.collection_playlist_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // With zero playlists the subtitle is left out entirely, so only the title remains.
    if (state.total > 0) {
        Text(
            text = stringResource(R.string.collection_playlist_edit_subtitle, state.total.toString()),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun BoxScope.bottomBarContent(state: EditUiState, onDialog: (DialogUiState) -> Unit) {
    when {
        // The delete button appears only while at least one row is selected; clicking it opens the
        // confirm dialog instead of deleting.
        state.selectedCount > 0 -> {
            TextButton(onClick = { onDialog(DialogUiState.Confirm) }) {
                Text(text = stringResource(R.string.collection_playlist_edit_delete))
            }
        }
    }
}

private fun LazyListScope.listContent(
    state: EditUiState,
    onSelect: (Int) -> Unit,
) {
    val list = state.list
    items(
        count = list.size,
        key = { index -> ComposeUtils.concatInts(index, list[index].hashCode()) },
        contentType = { "checked_item" },
    ) { index ->
        val checkable = list[index]
        // A list element of any other type throws IllegalArgumentException here; passing the check
        // smart-casts it for CheckedListItem.
        require(checkable is CheckedListItemUiState)
        // The selection callback reports the row's index in state.list, not an item identifier.
        CheckedListItem(checkable, { onSelect(index) })
    }
}
