/*
 * Shows the concert collection in edit mode. Rows can be picked one by one or all together, and
 * the picked rows are then deleted after a confirmation dialog. The screen keeps no state of its
 * own. It draws everything from EditUiState and reports each tap through a callback, so a tap only
 * shows up on screen once the caller updates uiState, and that includes opening and closing the
 * dialog.
 */
package hk.norrezo.feature.collection.concert.edit

import android.content.res.Configuration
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.concert.edit.component.ConfirmDialog
import hk.norrezo.feature.collection.model.EditUiState

/**
 * Every callback defaults to a no-op, so callers and previews can leave out the ones they don't
 * need.
 */
@Composable
fun ConcertEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {}
) = Column(
    Modifier.systemBarsPadding().fillMaxSize(),
    Arrangement.Top,
    Alignment.Start
) {
    MultiSelectTopBar {
        Text(
            stringResource(R.string.collection_concert_title),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The count subtitle appears only for a positive total. With a total of 0, only the title
        // is drawn.
        if (uiState.total > 0) {
            Text(
                stringResource(
                    R.string.collection_concert_edit_subtitle,
                    uiState.total.toString()
                ),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The 100dp bottom padding lets the last rows scroll clear of the bottom bar, which is
        // drawn over the list in the same Box.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 100.dp),
        ) {
            // The key joins the index and the item's hashCode, for example "2_<hash>". Equal items
            // at different positions still get distinct keys, and the key changes whenever an
            // item's hash changes.
            itemsIndexed(uiState.list, key = { index, item ->
                "${index}_${item.hashCode()}"
            }, contentType = { index, item ->
                "checked_item"
            }) { index, item ->
                require(item is CheckedListItemUiState)
                // This runs only after the require above, which throws if a list entry isn't a
                // CheckedListItemUiState. A tap reports the row's position rather than the item.
                CheckedListItem(item, {
                    onSelect(index)
                })
            }
        }

        MultiSelectBottomBar(
            Modifier.align(Alignment.BottomCenter),
            uiState.selectAllEnabled,
            stringResource(
                R.string.collection_concert_edit_bottom_text,
                uiState.selectedCount.toString()
            ),
            onSelectAll,
        ) {
            // The delete button appears only while something is selected, and it only asks for the
            // confirmation dialog.
            if (uiState.selectedCount > 0) {
                TextButton(onClick = {
                    onDialog(DialogUiState.Confirm)
                }, content = ComposableSingletonsConcertEditScreen.deleteLabel)
            }
        }
    }


    // The dialog follows the state alone. Dismissing sends None back, while confirming calls only
    // onConfirm and leaves closing the dialog to whoever changes the state.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            ConfirmDialog(
                uiState.selectedCount,
                onConfirm = {
                    onConfirm()
                },
                onDismiss = {
                    onDialog(DialogUiState.None)
                }
            )
        }

        DialogUiState.None -> {}
    }

}


/**
 * Both previews render the theme with empty content.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {

}
