/*
 * Renders a stateless multi-select edit screen from an EditUiState and reports every user action
 * back through callbacks. Row taps send their list index to onSelect, and the remove button passes
 * DialogUiState.Confirm to onDialog. The confirm dialog shows only while uiState.dialogUiState is
 * Confirm. Dismissing it sends None, and confirming calls onConfirm, so the caller must put a new
 * state back for anything on screen to change.
 */
package hk.norrezo.feature.collection.video.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.video.CheckedVideoListItem
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.collection.video.edit.component.ConfirmDialog

/**
 * Multi-select edit screen for starred videos: a centered title bar with the total count,
 * a checkable video list, a bottom bar with select-all and a remove action, and a
 * confirmation dialog.
 */
@Composable
fun VideoEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Column(
        Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MultiSelectTopBar {
            Text(
                stringResource(R.string.collection_starred_video_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count subtitle is hidden when total is zero or negative, so an empty collection
            // shows only the title.
            if (uiState.total > 0) {
                Text(
                    stringResource(R.string.collection_video_edit_subtitle, uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The Box stacks the bottom bar over the list rather than below it, so the list keeps the
        // full height.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 100.dp bottom padding lets the last rows scroll clear of the overlaid bottom
            // bar.
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                list(uiState, onSelect)
            }
            // The selected count is formatted into the bar text even when it is zero.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_video_edit_bottom_text,
                    uiState.selectedCount.toString(),
                ),
                onSelectAllClick = onSelectAll,
                primaryAction = {
                    if (uiState.selectedCount > 0) {
                        // The screen never switches to the dialog itself; it only asks the caller,
                        // which must set dialogUiState to Confirm.
                        TextButton(onClick = { onDialog(DialogUiState.Confirm) }) {
                            Text(stringResource(R.string.collection_video_edit_button))
                        }
                    }
                },
            )
        }
    }
    // The dialog is emitted after the Column, so it is drawn on top of the screen content.
    val dialogState = uiState.dialogUiState
    when (dialogState) {
        DialogUiState.Confirm -> {
            ConfirmDialog(
                removedCount = uiState.selectedCount,
                onConfirm = onConfirm,
                onDismiss = { onDialog(DialogUiState.None) },
            )
        }

        // The when is exhaustive, so a new DialogUiState value must be handled here.
        DialogUiState.None -> {}
    }
}

/**
 * Adds one checkable row per entry of state.list and passes the row's position, not the item, to
 * onSelect.
 */
private fun LazyListScope.list(
    state: EditUiState,
    onSelect: (Int) -> Unit,
) {
    itemsIndexed(
        items = state.list,
        key = { i, item -> "${i}_${item.hashCode()}" },
        contentType = { _, _ -> "checked_item" },
    ) { i, item ->
        require(item is CheckedVideoListItemUiState)
        CheckedVideoListItem(
            item = item,
            onSelect = { onSelect(i) },
        )
    }
}

/**
 * Both previews render the theme wrapper for light and dark mode.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
