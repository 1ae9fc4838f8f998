/*
 * Draws a stateless multi-select editing screen for concert entries: a title bar with an optional
 * count, a scrolling list of checkable rows, a bottom bar laid over the list, and a delete
 * confirmation dialog. Everything shown comes from uiState, and every user action leaves through a
 * callback, so the caller must supply a new uiState before any change appears. Deleting takes two
 * steps: the delete button asks for the confirm dialog through onDialog, and only the dialog's
 * confirm button calls onDelete.
 */
package hk.norrezo.feature.collection.concert.edit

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.activities.library.ui.menu.pager.combineKey
import hk.norrezo.core.ui.dialog.ConfirmDialog
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.CollectionEditUiState

/**
 * onSelect receives the row's position in uiState.list, not the item itself, so the caller must
 * resolve that index against the same list this screen was given.
 */
@Composable
internal fun CollectionConcertEditScreen(
    uiState: CollectionEditUiState,
    onSelect: (index: Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    // The Column holds only the top bar and the list area. The dialog is emitted after the Column,
    // outside its layout.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.collection_concert_title),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // The subtitle appears only when the total is positive. For example, a total of 0
            // shows the title alone, and a total of 12 passes the string "12" into the subtitle
            // format.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(
                        R.string.collection_concert_edit_subtitle,
                        uiState.total.toString(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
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
            modifier = Modifier.fillMaxSize(),
        ) {
            // The 100 dp bottom padding lets the last rows scroll clear of the bottom bar, which
            // sits over the list inside the same Box.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // Each key is built from both the row's index and the item's hashCode. The content
                // type is fixed because every row is drawn by the same composable.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> combineKey(index, item.hashCode()) },
                    contentType = { _, _ -> "checked_item" },
                ) { index, item ->
                    require(item is CheckedListItemUiState)
                    // The require above throws IllegalArgumentException for any list entry that is
                    // not a CheckedListItemUiState. It also smart-casts item so that it can be
                    // passed here.
                    CheckedListItem(
                        uiState = item,
                        onClick = { onSelect(index) },
                    )
                }
            }
            // The bar's isNoneSelected takes uiState.selectAllEnabled as it is. Its text shows the
            // selected count, so with 2 rows selected the format receives "2".
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_concert_edit_bottom_text,
                    uiState.selectedCount.toString(),
                ),
                onSelectAllClick = onSelectAll,
                footerContent = {
                    if (uiState.selectedCount > 0) {
                        // The delete button appears only when at least one row is selected.
                        // Pressing it does not delete anything; it only requests the Confirm
                        // dialog state.
                        TextButton(
                            onClick = { onDialog.invoke(DialogUiState.Confirm) },
                            content = {
                                Text(
                                    text = stringResource(R.string.collection_concert_edit_delete),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color.Red,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                )
                            },
                        )
                    }
                },
            )
        }
    }
    // Whether the dialog shows depends entirely on uiState.dialogUiState. With None, nothing is
    // drawn.
    when (uiState.dialogUiState) {
        DialogUiState.None -> Unit
        // Confirming calls onDelete but does not reset the dialog state here, so the caller
        // decides what state follows. Dismissing sends None back through onDialog. The message
        // repeats the selected count.
        DialogUiState.Confirm -> ConfirmDialog(
            content = {
                Text(
                    text = stringResource(
                        R.string.collection_concert_edit_delete_message,
                        uiState.selectedCount.toString(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                )
            },
            title = stringResource(R.string.collection_concert_edit_delete),
            onConfirm = onDelete,
            onDismiss = { onDialog.invoke(DialogUiState.None) },
        )
    }
}
