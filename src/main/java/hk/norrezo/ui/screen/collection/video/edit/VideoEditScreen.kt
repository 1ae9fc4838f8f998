/*
 * Renders a multi-select edit screen for a list of videos. It is driven only by the EditUiState it
 * receives, and it reports each user action through callbacks instead of changing state itself. A
 * top bar shows the title and a total count, and a lazy list lets the user toggle rows by index. A
 * bottom bar offers select-all and, once something is selected, a delete button. Pressing delete
 * only asks the caller to switch the dialog state to Confirm; the dialog then appears when the
 * caller feeds that state back.
 */
package hk.norrezo.ui.screen.collection.video.edit

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.helpers.ComposeUtils

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.model.EditUiState
import hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialog

/**
 * Every callback defaults to an empty lambda, so the screen can be composed from state alone, as
 * the preview does. The caller owns selection and dialog state, so a tap has no visible effect
 * until the caller passes updated state back in.
 */
@Composable
fun VideoEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialogChange: (DialogUiState) -> Unit = {},
    onConfirmDelete: () -> Unit = {}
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
                text = stringResource(id = R.string.collection_starred_video_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle is only composed when total is above zero, so an empty list shows the
            // title alone; the count is passed to the format resource as a string.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(
                        id = R.string.collection_video_edit_subtitle,
                        uiState.total.toString()
                    ),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The Box stacks the list and the bottom bar, so the bar, aligned to BottomCenter,
        // overlays the list instead of taking space below it.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // The 100dp bottom padding lets the last rows scroll up past the overlaid bottom bar.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                // The key joins the index with the item's hashCode, so identical items at
                // different positions still get distinct keys. The require inside checks each
                // element at runtime, and an element of another type throws
                // IllegalArgumentException during composition.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "checked_item" }
                ) { index, item ->
                    require(item is VideoListItemUiState)
                    // The row reports its index, not its id, so the caller must resolve it against
                    // the same list order it passed in.
                    VideoListItem(
                        uiState = item,
                        onItem = {
                            onSelect(index)
                        }
                    )
                }
            }

            // The select-all click goes straight to the caller, and the bar's text formats
            // selectedCount into the resource string.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    id = R.string.collection_video_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAllClick = onSelectAll
            ) {
                // With zero selected, no delete button is composed, so an empty selection can
                // never open the confirmation.
                if (uiState.selectedCount > 0) {
                    // Tapping delete does not delete anything; it only requests the Confirm dialog
                    // state.
                    TextButton(onClick = { onDialogChange(DialogUiState.Confirm) }) {
                        Text(
                            text = stringResource(id = R.string.video_edit_delete_title).uppercase(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            }
        }
    }

    // The dialog is composed after the Column and depends only on dialogUiState. Dismissing it
    // asks for None, while confirming only calls onConfirmDelete, so closing the dialog after a
    // delete is up to the caller.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm ->
            ConfirmDialog(
                count = uiState.selectedCount,
                onConfirm = onConfirmDelete,
                onDismiss = { onDialogChange(DialogUiState.None) }
            )

        DialogUiState.None -> {}
    }

}

/**
 * Shows five placeholder rows with the dialog closed, in both light and dark modes; taps do
 * nothing because the callbacks keep their no-op defaults.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        VideoEditScreen(
            uiState = EditUiState(
                list = listOf(
                    VideoListItemUiState(id = "1", title = "1", thumbnail = "1", subtitle = "", isExplicit = false, isOffair = false),
                    VideoListItemUiState(id = "2", title = "2", thumbnail = "2", subtitle = "", isExplicit = false, isOffair = false),
                    VideoListItemUiState(id = "3", title = "3", thumbnail = "3", subtitle = "", isExplicit = false, isOffair = false),
                    VideoListItemUiState(id = "4", title = "4", thumbnail = "4", subtitle = "", isExplicit = false, isOffair = false),
                    VideoListItemUiState(id = "5", title = "5", thumbnail = "5", subtitle = "", isExplicit = false, isOffair = false),
                ),
                dialogUiState = DialogUiState.None
            )
        )
    }
}
