/*
 * Shows a bottom sheet of actions for a user playlist and, on top of it, a delete confirmation
 * dialog while the ui state asks for one. The screen keeps no state of its own except the dialog's
 * checkbox: every action goes back to the caller through a callback. The flags on
 * UserPlaylistMoreUiState decide which rows appear, and dialogUiState decides whether the dialog
 * shows. The caller must change that state for the dialog to open or close.
 */
package hk.norrezo.feature.collection.userplaylist.more

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.core.ui.dialog.DialogUiState

/**
 * Renders the same preview content twice, once in light mode and once in night mode, both inside
 * MoovTheme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        UserPlaylistMoreScreenPreviewContent()
    }
}

@Composable
fun UserPlaylistMoreScreen(
    uiState: UserPlaylistMoreUiState,
    onAutoDownloadChanged: (Boolean) -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onEdit: () -> Unit = {},
    onEditDescription: () -> Unit = {},
    onReorder: () -> Unit = {},
    onShare: () -> Unit = {},
    onRemove: (confirm: Boolean) -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Space kept above and below the sheet's list content, 48dp at the top and 80dp at the bottom.
    val lazyPadding = PaddingValues(
        top = 48.dp,
        bottom = 80.dp,
    )
    // Each item call adds one row in the order written here, and a false flag drops its row
    // entirely.
    BottomSheetSurface(
        onDismiss = onDismiss,
        hasScrimColor = true,
        contentPadding = lazyPadding,
        content = {
            item { UserPlaylistMoreHeaderItem(uiState) }
            item { AutoDownloadItem(uiState, onValueChange = onAutoDownloadChanged) }
            if (uiState.enableUnDownload) {
                item { UnDownloadItem(onClick = onUnDownload) }
            }
            if (uiState.enableAddToPlaylist) {
                item { AddToPlaylistItem(onClick = onAddToPlaylist) }
            }
            item { EditItem(onClick = onEdit) }
            item { EditDescriptionItem(onClick = onEditDescription) }
            item { ReorderItem(onClick = onReorder) }
            if (uiState.enableShare) {
                item { ShareItem(onClick = onShare) }
            }
            item { MoreDialogItem(onClick = onDialog) }
        },
    )

    // The dialog is composed beside the sheet, not inside it, and is shown only while
    // dialogUiState equals DialogUiState.Confirm.
    if (uiState.dialogUiState == DialogUiState.Confirm) {
        // Keyed on onDialog, so the same dismiss lambda is reused across recompositions until
        // onDialog changes.
        val onDismissDialog = remember(onDialog) {
            { onDialog(DialogUiState.None) }
        }
        ConfirmDeleteDialog(onPositive = onRemove, onDismiss = onDismissDialog)
    }
}

@Composable
private fun ConfirmDeleteDialog(
    onPositive: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // A system dismiss request (such as back) and the DismissButton below both call the same
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
            ) {
                // The checkbox value starts false each time the dialog enters composition and is
                // lost when it leaves.
                val checkedState = remember { mutableStateOf(false) }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Checkbox(
                        checked = checkedState.value,
                        onCheckedChange = { checkedState.value = it },
                    )
                    // Sends the current checkbox value to onRemove; the dialog does not close
                    // itself here.
                    TextButton(onClick = { onPositive(checkedState.value) }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }

            // A 4dp gap separates the card from the dismiss button beneath it.
            Spacer(modifier = Modifier.height(4.dp))
            DismissButton(onClick = onDismiss)
        }
    }
}
