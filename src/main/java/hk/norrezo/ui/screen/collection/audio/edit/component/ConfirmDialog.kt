/*
 * Shows a Material 3 alert dialog that asks the user to confirm deleting a number of audio items.
 * The Delete button calls onConfirm, while the Dismiss button, a tap outside and a back press all
 * call onDismiss, so the caller must close the dialog and carry out the deletion itself.
 */
package hk.norrezo.ui.screen.collection.audio.edit.component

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

/**
 * Confirmation dialog shown before deleting the selected audio items, with a Delete / Dismiss pair.
 */
@Composable
fun ConfirmDialog(
    count: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The count is turned into a String before it is passed to the message resource; the Dismiss
    // text is drawn in onSurface at 50% alpha, beside Delete in the primary color.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.collection_audio_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(
                text = stringResource(
                    id = R.string.collection_audio_edit_delete_message,
                    count.toString(),
                ),
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * The four previews render light and dark modes, both in the default size and in landscape Pixel
 * 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // With no arguments, the preview shows a count of 0 and buttons that do nothing.
        ConfirmDialog()
    }
}
