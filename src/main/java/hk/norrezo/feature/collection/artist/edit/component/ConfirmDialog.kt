/*
 * Shows a confirmation dialog for deleting the selected artists, with the selected count in its
 * message, and previews it in light and dark themes.
 */
package hk.norrezo.feature.collection.artist.edit.component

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
 * The defaults let the preview call it with no arguments. selectedCount is converted to text
 * before it is formatted into the delete message.
 */
@Composable
internal fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside, pressing back and the dismiss button all go to onDismiss. Confirming only
    // calls onConfirm, so the caller must stop showing the dialog itself.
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
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        text = { AlertDialogText(stringResource(R.string.collection_artist_edit_delete_message, selectedCount.toString())) },
        containerColor = MaterialTheme.colorScheme.surface
    )
}

/**
 * Light and dark themes, each in the default device and in a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // With the defaults, the message shows a count of 0 and both buttons do nothing.
        ConfirmDialog()
    }
}
