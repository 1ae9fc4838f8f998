/*
 * Shows a confirmation dialog for removing a playlist. It adds a checkbox whose state is passed to
 * onPositive when the remove button is pressed. The checkbox and the description text beside it
 * both toggle one remembered Boolean, which starts false. Cancel and a dismiss request outside the
 * dialog both call onDismiss. The dialog stays on screen while it is composed, so the caller
 * decides when to stop showing it.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.button.AlertDialogTextButton

@Composable
fun ConfirmDeleteDialog(
    onPositive: (checked: Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    // Kept across recompositions by remember, but reset to false if the dialog leaves composition
    // and is shown again.
    val checkedState = remember { mutableStateOf(false) }

    val recursiveDescription = stringResource(id = R.string.ui_remove_playlist_recursive_desc)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.ui_remove),
                color = MaterialTheme.colorScheme.error,
                onClick = { onPositive(checkedState.value) }
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.ui_cancel),
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(id = R.string.ui_remove_playlist_title))
        },
        text = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox and the text below share checkedState, so either one changes the
                // value that onPositive receives.
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { checkedState.value = it }
                )

                // The clickable modifier on the full-width text lets a tap anywhere on the
                // description toggle the option.
                Text(
                    text = recursiveDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Inverts the current value, so false becomes true and true becomes
                            // false, the same result as tapping the checkbox.
                            checkedState.value = !checkedState.value
                        },
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}
