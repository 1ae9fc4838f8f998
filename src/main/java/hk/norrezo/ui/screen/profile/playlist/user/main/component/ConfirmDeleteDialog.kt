/*
 * Shows a confirmation dialog for deleting a user playlist, with a delete button, a dismiss button
 * and a checkbox option. ConfirmDeleteDialog owns the checkbox state in a remembered MutableState.
 * renderCheckboxRow reads and writes that state through a value and a callback, and
 * renderDeleteButton reads it only when clicked, passing the current checked value to onPositive.
 * Dismissing through the dismiss button or a dismiss request calls onDismiss without reporting the
 * checkbox.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogTitle

@Composable
fun ConfirmDeleteDialog(
  onPositive: (Boolean) -> Unit,
  onDismiss: () -> Unit,
) {
    // Starts unchecked each time the dialog enters composition, and remember keeps the choice
    // across recompositions while the dialog stays shown.
    val state = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            renderDeleteButton(onPositive, state)
        },
        dismissButton = { renderDismissButton(onDismiss) },
        title = {
            AlertDialogTitle(stringResource(id = R.string.collection_user_playlist_confirm_delete_text))
        },
        text = {
            renderCheckboxRow(state.value, { state.value = it })
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}

@Composable
private fun renderDeleteButton(
  onPositive: (Boolean) -> Unit,
  state: MutableState<Boolean>
) {
  val errorColor = MaterialTheme.colorScheme.error
  // The state is read at click time, not at composition, so checking the box and then tapping
  // delete calls onPositive(true).
  AlertDialogTextButton(
    text = stringResource(R.string.collection_album_edit_delete),
    color = errorColor,
    onClick = { onPositive(state.value) }
  )
}

@Composable
private fun renderDismissButton(onDismiss: () -> Unit) {
  AlertDialogTextButton(
    text = stringResource(R.string.dialog_dismiss),
    color = MaterialTheme.colorScheme.onSurface,
    onClick = onDismiss
  )
}

@Composable
private fun renderCheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChange,
    )
    // Tapping the label flips the same state as the box, so the whole row toggles the option.
    Text(
      text = stringResource(id = R.string.collection_user_playlist_confirm_delete_check),
      modifier = Modifier
        .fillMaxWidth()
        .clickable { onCheckedChange(!checked) },
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
      fontSize = 12.sp,
      textAlign = TextAlign.Start,
    )
  }
}
