/*
 * Shows a Material 3 alert dialog asking the user to confirm deleting the selected items, with a
 * delete button that calls onConfirm and a dimmed dismiss button that calls onDismiss.
 */
package hk.norrezo.feature.collection.audio.edit.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.collection.R

/**
 * The count is turned into a string before being passed as the delete message's format argument,
 * so with the default of 0 the message reads 0.
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismiss serves both as onDismissRequest and as the dismiss button's action, so back
    // presses, outside taps and the button all go through one callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.collection_audio_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(
                stringResource(
                    R.string.collection_audio_edit_delete_message,
                    selectedCount.toString()
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Renders light and dark modes, each in the default layout and in landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // With all defaults, both buttons do nothing.
        ConfirmDialog()
    }
}
