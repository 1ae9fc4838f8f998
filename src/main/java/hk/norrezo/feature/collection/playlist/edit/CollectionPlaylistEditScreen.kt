/*
 * Draws a stateless multi-select edit screen for playlists, with a title bar, a list of checkable
 * rows, a bottom bar with select-all and delete, and a delete confirmation dialog. Everything
 * shown comes from CollectionEditUiState, and every user action goes back out through a callback,
 * so nothing changes until the caller updates uiState. Deletion runs in this order: the Delete
 * button calls onDialog(Confirm), the caller sets dialogUiState, ConfirmDialog appears, and then
 * either onDelete or onDialog(None) runs.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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

import hk.norrezo.core.ui.dialog.ConfirmDialog
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.CollectionEditUiState

/**
 * onSelect receives the row's position in uiState.list, not the item, so the caller must resolve
 * it against the same list order that was rendered.
 */
@Composable
fun CollectionPlaylistEditScreen(
    uiState: CollectionEditUiState,
    onSelect: (Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        MultiSelectTopBar(titleContent = {
            Text(
                text = stringResource(id = R.string.collection_playlist_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (uiState.total > 0) {
                // The count subtitle only appears when total is above zero, so an empty collection
                // shows just the title.
                Text(
                    text = stringResource(
                        id = R.string.collection_playlist_edit_subtitle,
                        uiState.total.toString(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        )
        // The bottom bar is laid over the list inside this Box, and the list's 100.dp bottom
        // content padding keeps its last rows from being hidden behind the bar.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Item List
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    bottom = 100.dp
                )
            ) {
                // Each key combines the row index with the item's hashCode, so a row gets a new
                // key whenever it moves or its hashCode changes. Every item must be a
                // CheckedListItemUiState, or require throws IllegalArgumentException during
                // composition.
                itemsIndexed(
                    items = uiState.list,
                    key = { i, item -> ComposeUtils.concatInts(i, item.hashCode()) },
                    contentType = { _, _ -> "checked_item" }
                ) { i, item ->
                    require(item is CheckedListItemUiState)
                    // The index captured here is the one for this composition, so a click reports
                    // the position the row had when it was last drawn.
                    CheckedListItem(state = item, onSelect = {
                        onSelect(i)
                    })
                }
            }
            // The label is filled with selectedCount converted to text, and the trailing slot
            // holds the delete action.
            MultiSelectBottomBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    id = R.string.collection_playlist_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAllClick = onSelectAll
            ) {
                // Delete is offered only when at least one row is selected, so the confirmation
                // cannot be opened from this screen with nothing selected.
                if (uiState.selectedCount > 0) {
                    TextButton(onClick = {
                        onDialog(DialogUiState.Confirm)
                    }) {
                        Text(
                            text = stringResource(id = hk.norrezo.designsystem.R.string.core_button_delete),
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
            }
        }
    }
    // The dialog is composed after the Column rather than inside it, so it does not take part in
    // the list layout and appears over the screen.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            // The dialog stays composed as long as dialogUiState is Confirm, and onConfirm just
            // calls onDelete, so the caller must reset the dialog state after deleting. Dismissing
            // goes back through onDialog(None).
            ConfirmDialog(message = {
                Text(
                    text = stringResource(
                        id = R.string.collection_playlist_edit_delete_message,
                        uiState.selectedCount.toString(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,

                )
            },
                confirmText = stringResource(id = R.string.collection_album_edit_delete),
                onConfirm = onDelete,
                onDismiss = {
                    onDialog(DialogUiState.None)
                })

        }

        // With no dialog requested, nothing extra is drawn.
        DialogUiState.None -> {
            // empty
        }
    }
}
