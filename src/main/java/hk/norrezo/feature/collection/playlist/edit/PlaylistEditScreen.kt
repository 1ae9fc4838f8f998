/*
 * Draws a playlist multi-select edit screen: a title bar, a scrolling list of checkable rows, a
 * bottom bar with a selection count and select-all, and a delete confirmation dialog. It holds no
 * state of its own. Every value is read from EditUiState, and every tap is passed up through a
 * callback, so nothing changes on screen until the caller supplies a new uiState. Deletion takes
 * two steps: Confirm calls onDialog(Confirm), the caller sets dialogUiState to Confirm so the
 * dialog appears, and the dialog then calls either onDelete or onDialog(None).
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.core.ui.R as MoovRes
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.collection.playlist.edit.component.ConfirmDialog

@Composable
fun PlaylistEditScreen(
    uiState: EditUiState,
    onSelect: (index: Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
    ) {
        // The subtitle appears only when total is positive, so an empty playlist shows just the
        // title. The count is formatted into the string resource as text.
        MultiSelectTopBar(
            titleContent = {
                Text(
                    text = stringResource(R.string.collection_playlist_title),
                    fontSize = 17.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (uiState.total > 0)
                    Text(
                        text = stringResource(
                            R.string.collection_playlist_edit_subtitle,
                            "${uiState.total}"
                        ),
                        fontSize = 13.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
            }
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 100.dp bottom padding lets the last rows scroll clear of the bottom bar, which
            // is drawn over the list inside the same Box.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                // The key joins the index and the item's hashCode, for example "3_12345".
                // Including the index keeps keys distinct even when two items hash alike. The
                // require throws if any entry is not a CheckedListItemUiState, which stops
                // composition.
                itemsIndexed(
                    items = uiState.list,
                    key = { i, item -> "${i}_${item.hashCode()}" },
                    contentType = { _, _ -> "checked_item" }
                ) { i, item ->
                    require(item is CheckedListItemUiState)
                    // Only the row's position is passed to onSelect, so the caller must resolve it
                    // against the same list it put in uiState.
                    CheckedListItem(
                        uiState = item,
                        onSelect = {
                            onSelect(i)
                        },
                    )
                }
            }
            // The Confirm button is shown only when selectedCount is above zero, so this screen
            // cannot open the dialog with nothing selected.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_playlist_edit_bottom_text,
                    "${uiState.selectedCount}",
                ),
                onSelectAllClick = onSelectAll,
                nextContent = {
                    if (uiState.selectedCount > 0)
                        TextButton(
                            onClick = { onDialog(DialogUiState.Confirm) }
                        ) {
                            Text(
                                text = stringResource(MoovRes.string.moov_confirm),
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }
                }
            )
        }
    }
    // The dialog is composed after the Column rather than inside it, and it is driven only by
    // dialogUiState.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            // Dismissing the dialog only asks the caller to reset the dialog state to None. It
            // does not clear the current selection.
            ConfirmDialog(
                selectedCount = uiState.selectedCount,
                onConfirm = onDelete,
                onDismiss = { onDialog(DialogUiState.None) },
            )
        }

        DialogUiState.None -> {}
    }
}
