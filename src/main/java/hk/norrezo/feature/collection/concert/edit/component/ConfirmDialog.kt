/*
 * Builds a confirmation dialog for deleting the selected concert entries: the delete button calls
 * onConfirm, while the dismiss button and any dismiss request call onDismiss. The selected count
 * is shown in the message text. A private preview renders the dialog under the app theme.
 */
package hk.norrezo.feature.collection.concert.edit.component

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
 * Every parameter has a default, so the dialog can be shown without arguments; selectedCount is
 * turned into a string and passed as the message resource's format argument.
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismiss serves both the back or outside-tap request and the dismiss button, so both paths
    // act the same.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.collection_concert_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss
            )
        },
        text = {
            AlertDialogText(
                stringResource(R.string.collection_concert_edit_delete_message, selectedCount.toString())
            )
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}

/**
 * Four previews cover light and dark modes, each at the default size and on a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses the defaults: a count of 0 and callbacks that do nothing.
        ConfirmDialog()
    }
}
