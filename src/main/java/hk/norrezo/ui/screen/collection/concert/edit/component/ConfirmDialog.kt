/*
 * Shows a delete confirmation alert that states how many items will be removed, and passes each
 * button press to a callback from the caller. The dialog keeps no state of its own. It stays on
 * screen while it is composed, so the caller must stop showing it from onConfirm or onDismiss.
 * Tapping outside the dialog or pressing back calls the same onDismiss as the dismiss button.
 */
package hk.norrezo.ui.screen.collection.concert.edit.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun ConfirmDialog(
    count: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The count is converted to text and placed in the message, so a count of 3 shows as "3". The
    // dismiss button uses onSurface at half alpha, so it looks less prominent than the confirm
    // button in the primary colour.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.collection_concert_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(stringResource(R.string.collection_concert_edit_delete_message, count.toString()))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Renders the dialog in light and dark modes, each at the default size and in Pixel 5 landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // With no arguments the preview shows a count of 0, and both buttons do nothing.
    MoovTheme { ConfirmDialog() }
}
