/*
 * Renders a stateless multi-select editing screen for the concert collection. It has a top bar
 * with a title, a scrolling list of checkable rows, and a bottom bar showing the selected count
 * with a delete action. Everything drawn comes from EditUiState, and every user action is only
 * reported upward through the lambda parameters, so the caller must produce a new state before
 * taps, select-all or dialog changes become visible. A confirmation dialog is composed after the
 * column whenever dialogUiState is Confirm.
 */
package hk.norrezo.ui.screen.collection.concert.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialog
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * Every callback defaults to a no-op, so the screen can be composed with only a state, and
 * unhandled actions change nothing.
 */
@Composable
fun ConcertEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialogChange: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.collection_concert_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count subtitle appears only for a positive total. With zero items, just the
            // title shows.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(
                        R.string.collection_concert_edit_subtitle,
                        uiState.total.toString()
                    ),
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
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 100.dp bottom padding lets the last rows scroll clear of the bottom bar, which
            // is stacked over the list in the same Box.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // Keys must be unique within the list. The index prefix keeps two equal items
                // distinct: equal items at positions 0 and 1 get keys "0_h" and "1_h", where h is
                // their shared hash code.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> "${index}_${item.hashCode()}" },
                    contentType = { _, _ -> "checked_item" }
                ) { index, checkable ->
                    require(checkable is CheckedListItemUiState)
                    // The row reports its position rather than the item, so the caller must
                    // resolve the index against the same list order it supplied.
                    CheckedListItem(
                        uiState = checkable,
                        onSelect = { onSelect(index) }
                    )
                }
            }
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_concert_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAllClick = onSelectAll,
            ) {
                // The delete button is hidden while nothing is selected. Tapping it only asks the
                // caller to open the Confirm dialog and deletes nothing itself.
                if (uiState.selectedCount > 0) {
                    TextButton(
                        onClick = { onDialogChange(DialogUiState.Confirm) },
                    ) {
                        DeleteButtonLabel()
                    }
                }
            }
        }
    }

    // show dialog by state
    when (uiState.dialogUiState) {
        DialogUiState.None -> {}

        // The dialog receives the current selectedCount. Dismissing it asks the caller to return
        // dialogUiState to None.
        DialogUiState.Confirm -> ConfirmDialog(
            count = uiState.selectedCount,
            onConfirm = onConfirm,
            onDismiss = { onDialogChange(DialogUiState.None) },
        )
    }
}

/**
 * Renders the theme with empty content in both light and dark mode.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
