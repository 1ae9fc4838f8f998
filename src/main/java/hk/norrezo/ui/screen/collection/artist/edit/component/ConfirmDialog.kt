/*
 * Shows an alert dialog asking the user to confirm a delete, with the item count formatted into
 * its message. Confirming calls onConfirm, while the dismiss button or a dismiss request from
 * outside the dialog both call onDismiss. A private preview renders it in light and dark modes,
 * portrait and landscape.
 */
package hk.norrezo.ui.screen.collection.artist.edit.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * The count is turned into a string before formatting, so the message resource receives text
 * rather than a number.
 */
@Composable
fun ConfirmDialog(count: Int = 0, onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
  // The dismiss button uses onSurface at half alpha, so it looks weaker than the primary-coloured
  // confirm button.
  AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.collection_artist_edit_delete),
            color = MaterialTheme.colorScheme.primary,
            onClick = onConfirm
        )
      },
      dismissButton = {
        AlertDialogTextButton(
            text = stringResource(R.string.dialog_dismiss),
            color = MaterialTheme.colorScheme.onSurface.copy(0.5F),
            onClick = onDismiss
        )
      },
      text = {
        AlertDialogText(stringResource(R.string.collection_artist_edit_delete_message, count.toString()))
      },
      containerColor = MaterialTheme.colorScheme.surface
  )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
  MoovTheme {
    // With no arguments, the count defaults to 0 and both callbacks do nothing.
    ConfirmDialog()
  }
}
