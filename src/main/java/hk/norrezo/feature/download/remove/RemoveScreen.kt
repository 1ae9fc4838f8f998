/*
 * Draws a stateless multi-select screen for removing downloads. Every value shown comes from
 * RemoveUiState and every user action goes out through a callback, so nothing on screen changes
 * until the caller supplies a new uiState. A top bar shows the title and total count, and a
 * scrolling list shows checkable audio items. A bottom bar overlaid on the list shows the selected
 * count, a select-all control and a delete button. Deleting takes two steps: the button only asks
 * for the confirmation dialog, and onConfirm is called only from the dialog's submit.
 */
package hk.norrezo.feature.download.remove

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import hk.norrezo.core.ui.button.DeleteDownloadButton
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.remove.component.ConfirmDialog

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Every callback defaults to a no-op, so a caller can omit events it does not handle; the controls
 * still appear but do nothing when used.
 */
@Composable
public fun RemoveScreen(
    uiState: RemoveUiState,
    onSelect: (String) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // A Box lets the bottom bar be layered over the list; children placed later are drawn on top,
    // so the bar covers the column's lower part.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MultiSelectTopBar {
                Text(
                    text = stringResource(R.string.download_select_title_delete_download),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The count is passed as a string argument, so a totalCount of 12 fills the
                // resource's placeholder with "12".
                Text(
                    text = stringResource(
                        R.string.download_unit,
                        uiState.totalCount.toString()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The 100dp bottom padding lets the last items scroll up past the area that the
            // overlaid bottom bar covers.
            LazyColumn(
                contentPadding = PaddingValues(bottom = 100.dp),
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                items(uiState.list) { state ->
                    CheckedAudioListItem(
                        state = state,
                        onClick = { onSelect(state.key.id) },
                    )
                }
            }
        }
        MultiSelectBottomBar(
            selectAllEnabled = uiState.selectAllEnabled,
            title = stringResource(
                R.string.download_select_title_selected,
                uiState.selectedCount.toString()
            ),
            onSelectAll = onSelectAll,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // The button deletes nothing itself; it asks the caller to set dialogUiState to
            // Confirm.
            DeleteDownloadButton(
                onClick = {
                    onDialog(DialogUiState.Confirm)
                },
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
            )
        }
        // The dialog shows only while the caller keeps dialogUiState at Confirm. Dismissing asks
        // to set it back to None, but submitting only calls onConfirm, so closing the dialog after
        // a confirm is left to the caller.
        when (uiState.dialogUiState) {
            DialogUiState.Confirm -> ConfirmDialog(
                uiState.selectedCount,
                onSubmit = onConfirm,
                onShowDialog = { onDialog(DialogUiState.None) },
            )

            DialogUiState.None -> {}
        }
    }

}
