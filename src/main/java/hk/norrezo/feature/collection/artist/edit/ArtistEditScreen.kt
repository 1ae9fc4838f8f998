/*
 * Draws a multi-select edit screen for the artist collection entirely from an EditUiState, and
 * sends every user action out through callbacks, so the caller owns all state changes. A top bar
 * shows the title and item total. A lazy list shows one checkable row per entry, and a bottom bar
 * over the list offers select-all and, once something is chosen, a delete action. Tapping delete
 * only asks for the confirm dialog through onDialog. The dialog appears after the caller feeds
 * DialogUiState.Confirm back in uiState, and onConfirm carries out the action.
 */
package hk.norrezo.feature.collection.artist.edit

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import app.ui.helpers.ComposeUtils

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.artist.edit.component.ConfirmDialog
import hk.norrezo.feature.collection.model.EditUiState

/**
 * Each callback defaults to a no-op, so callers and previews may leave any of them out. onSelect
 * receives the row's position in the list, not the item itself.
 */
@Composable
fun ArtistEditScreen(
    uiState: EditUiState,
    onSelect: (index: Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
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
                text = stringResource(R.string.collection_artist_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle is skipped when total is zero, so an empty collection shows only the
            // title.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(R.string.collection_artist_edit_subtitle, uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The Box lets the bottom bar float over the list instead of taking its own row below it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 100dp bottom padding lets the last rows scroll clear of the bottom bar that
            // overlays the list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                populateList(uiState, onSelect)
            }
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(R.string.collection_artist_edit_bottom_text, uiState.selectedCount.toString()),
                onSelectAllClick = onSelectAll
            ) {
                if (uiState.selectedCount > 0) {
                    // Shown only while at least one row is selected: a selectedCount of 3 shows it
                    // and 0 hides it.
                    TextButton(
                        onClick = { onDialog(DialogUiState.Confirm) },
                        content = { DeleteButtonLabel() }
                    )
                }
            }
        }
    }
    // The dialog is composed outside the Column and is driven only by dialogUiState. Dismissing
    // sends None back, which removes the dialog once the new state arrives.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            ConfirmDialog(
                selectedCount = uiState.selectedCount,
                onConfirm = onConfirm,
                onDismiss = { onDialog(DialogUiState.None) }
            )
        }

        DialogUiState.None -> Unit
    }
}

private fun LazyListScope.populateList(
    uiState: EditUiState,
    onSelect: (index: Int) -> Unit
) {
    // Each key is derived from the row index and the item's hashCode through
    // ComposeUtils.concatInts. Every row shares one content type, so row compositions can be
    // reused.
    itemsIndexed(
        items = uiState.list,
        key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
        contentType = { _, _ -> "checked_item" }
    ) { index, item ->
        require(item is CheckedListItemUiState)
        // The require above throws IllegalArgumentException for any entry that is not a
        // CheckedListItemUiState. The index captured here is what onSelect reports.
        CheckedListItem(item, onSelect = { onSelect(index) })
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The four positional lambdas fill onSelect, onSelectAll, onDialog and onConfirm, in that
        // order.
        ArtistEditScreen(
            uiState = EditUiState(
                selectedCount = 0,
            ),
            {},
            {},
            {},
            {}
        )
    }
}
