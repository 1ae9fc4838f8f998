/*
 * Shows a multi-select edit screen for a collection's starred videos. It has a title bar with an
 * optional total count, a scrollable list of checkable video rows, and a bottom bar with
 * select-all, the selected count and a delete action. The screen keeps no state of its own. Every
 * value is read from CollectionEditUiState and every user action goes out through a callback, so
 * checks, counts and the dialog change only when the caller supplies a new uiState. Deleting takes
 * two steps: the bottom-bar button asks the caller to set the Confirm dialog, and only confirming
 * that dialog calls onDelete.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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

import hk.norrezo.core.ui.dialog.ConfirmDialog
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.video.CheckedVideoListItem
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.CollectionEditUiState

/**
 * onSelect receives the row's position in uiState.list rather than an id, so the caller must
 * resolve it against the same list that was rendered.
 */
@Composable
fun CollectionVideoEditScreen(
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
        verticalArrangement = Arrangement.Top,
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(id = R.string.collection_starred_video_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // The subtitle with the total appears only when total is positive, so an empty
            // collection shows just the title.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(
                        id = R.string.collection_video_edit_subtitle,
                        uiState.total.toString()
                    ),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }

        Box(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize(),
        ) {
            val list = uiState.list
            // The 100.dp bottom padding lets the last rows scroll clear of the bottom bar, which
            // sits over the list in the same Box.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    bottom = 100.dp,
                ),
            ) {
                // Keys join the index and the item's hashCode, for example "3_12345", and a row's
                // key changes whenever either part changes. Each item must be a
                // CheckedVideoListItemUiState, or require throws IllegalArgumentException while
                // the row is composed.
                itemsIndexed(
                    items = list,
                    key = { index, item -> "${index}_${item.hashCode()}" },
                    contentType = { _, _ -> "checked_item" },
                ) { index, item ->
                    require(item is CheckedVideoListItemUiState)
                    CheckedVideoListItem(
                        uiState = item,
                        onCheckedChange = { onSelect(index) },
                    )
                }
            }
            // The selected count is passed as a string into the bottom-bar text, and the
            // select-all click goes straight to the caller.
            MultiSelectBottomBar(
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    id = R.string.collection_video_edit_bottom_text,
                    uiState.selectedCount.toString(),
                ),
                onSelectAllClick = onSelectAll,
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                // The delete action is offered only when at least one video is selected.
                if (uiState.selectedCount > 0) {
                    // Tapping delete does not delete anything yet. It only asks the caller to
                    // switch dialogUiState to Confirm.
                    TextButton(onClick = { onDialog(DialogUiState.Confirm) }) {
                        Text(
                            text = stringResource(id = R.string.collection_album_edit_delete),
                        )
                    }
                }
            }
        }
    }

    // The dialog is drawn outside the Column, so it appears over the whole screen whenever the
    // caller sets Confirm.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            // Dismissing sends None back through onDialog. Confirming calls onDelete only, so the
            // caller must close the dialog itself.
            ConfirmDialog(
                text = {
                    Text(
                        text = stringResource(
                            id = R.string.collection_video_edit_delete_message,
                            uiState.selectedCount.toString()
                        ),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                    )
                },
                confirmButton = stringResource(id = R.string.collection_album_edit_delete),
                onConfirmClick = onDelete,
                onDismissClick = { onDialog(DialogUiState.None) },
            )
        }
        // With None, no dialog is shown.
        DialogUiState.None -> {}
    }
}
