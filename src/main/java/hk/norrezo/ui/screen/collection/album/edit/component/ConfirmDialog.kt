/*
 * Shows a Material 3 alert dialog asking the user to confirm a delete, with the caller's callbacks
 * wired straight to its two buttons. A private preview renders it under the app theme in light and
 * dark mode, in both portrait and landscape.
 */
package hk.norrezo.ui.screen.collection.album.edit.component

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
 * kind is turned into its decimal string and put into the message resource, so 3 becomes "3".
 * Every parameter has a default, which lets the preview call it with no arguments.
 */
@Composable
fun ConfirmDialog(
    kind: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside the dialog or pressing back calls onDismiss, just like the dismiss button.
    // The dialog does not hide itself, so the caller must stop showing it from these callbacks.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.collection_album_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(stringResource(R.string.collection_album_edit_delete_message, kind.toString()))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the colour scheme that the dialog reads for its button and container
    // colours.
    MoovTheme {
        ConfirmDialog()
    }
}
