/*
 * Shows a confirmation dialog for deleting a user playlist, with a checkbox whose value goes to
 * the caller when the delete button is pressed. The checkbox flag lives only inside this
 * composable, so the dialog starts unchecked each time it enters composition. Dismissing the
 * dialog, by tapping outside it or pressing the dismiss button, calls onDismiss and reports
 * nothing about the checkbox.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.collection.R as CollectionResources

/**
 * Nothing in this function hides the dialog; the caller decides whether it stays composed after
 * either callback.
 */
@Composable
fun ConfirmDeleteDialog(
    onPositive: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember keeps the flag across recompositions, but not across activity recreation, because
    // it is not rememberSaveable.
    var checkedState by remember {
        mutableStateOf(false)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(CollectionResources.string.collection_album_edit_delete),
                color = MaterialTheme.colorScheme.error,
            ) {
                // Reads the flag at click time: ticking the box and then pressing delete calls
                // onPositive(true), while leaving it unticked calls onPositive(false).
                onPositive(checkedState)
            }
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(CollectionResources.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onDismiss,
            )
        },
        title = {
            AlertDialogTitle(
                stringResource(CollectionResources.string.collection_user_playlist_confirm_delete_text),
            )
        },
        text = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = checkedState,
                    onCheckedChange = { checkedState = it },
                )
                // The label fills the row's width and toggles the same state as the checkbox, so
                // tapping the text or the box keeps both in sync.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { checkedState = !checkedState },
                    text = stringResource(CollectionResources.string.collection_user_playlist_confirm_delete_check),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
