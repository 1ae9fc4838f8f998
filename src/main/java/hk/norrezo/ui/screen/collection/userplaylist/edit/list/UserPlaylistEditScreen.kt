/*
 * Renders a multi-select edit screen for a playlist's items: a top bar with the title and song
 * count, a lazy list of audio or video rows, and a bottom bar showing the selected count with a
 * delete action. The screen keeps no state of its own. Each interaction goes out through a
 * callback, and the caller supplies a new EditUiState in return. Deleting takes two steps: the
 * delete button asks the caller to set the dialog state to Confirm, and only the confirmation
 * dialog invokes onDelete.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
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

import hk.norrezo.R
import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.model.EditUiState
import hk.norrezo.ui.screen.collection.userplaylist.edit.list.component.ConfirmDialog

@Composable
internal fun UserPlaylistEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.edit),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The song count line is shown only for a positive total, so an empty playlist shows
            // just the title.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(R.string.text_songs, uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize()
        ) {
            // The bottom bar is drawn over the list inside the same Box, so the 100.dp bottom
            // padding lets the last rows scroll clear of it.
            LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(bottom = 100.dp)) {
                addListItems(uiState, onSelect)
            }

            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(R.string.text_items_selected, uiState.selectedCount.toString()),
                onSelectAllClick = onSelectAll,
            ) {
                // The delete action appears only once at least one item is selected, so the
                // confirmation dialog is never opened for zero items.
                if (uiState.selectedCount > 0) {
                    TextButton(onClick = {
                        onDialog(DialogUiState.Confirm)
                    }) {
                        Text(text = stringResource(R.string.general_delete))
                    }
                }
            }
        }
    }

    // The dialog sits outside the Column and is drawn on top of the screen. Dismissing it hands
    // None back to the caller, and confirming calls onDelete directly.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> ConfirmDialog(
            selectedCount = uiState.selectedCount,
            onConfirm = onDelete,
            onDismiss = {
                onDialog(DialogUiState.None)
            },
        )

        DialogUiState.None -> {}
    }
}

/**
 * Adds one row per entry of state.list. onSelect receives the row's position in the list, not the
 * item itself.
 */
private fun LazyListScope.addListItems(
    state: EditUiState,
    onSelect: (Int) -> Unit
) {
    // Each key joins the index and the item's hashCode, so equal items at positions 0 and 3 get
    // distinct keys "0_h" and "3_h". A row's key changes when its content changes its hashCode, or
    // when an earlier removal shifts its index.
    itemsIndexed(
        items = state.list,
        key = { index, item -> "${index}_${item.hashCode()}" },
        contentType = { _, _ -> "checked_item" },
    ) { index, item ->
        when (item) {
            is AudioListItemUiState -> AudioListItem(item, onClick = { onSelect(index) })
            is VideoListItemUiState -> VideoListItem(item, onClick = { onSelect(index) })
        }
    }
}
