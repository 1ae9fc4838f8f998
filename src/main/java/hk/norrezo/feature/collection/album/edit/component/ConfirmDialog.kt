/*
 * Shows a Material 3 alert dialog that asks the user to confirm a delete, with the selected count
 * filled into the message. Both buttons and outside or back dismissal forward to caller callbacks,
 * and previews render it in light and dark themes, portrait and landscape.
 */
package hk.norrezo.feature.collection.album.edit.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
 * Every parameter has a default so previews can call it bare; the dialog stays up while composed,
 * so callers must stop composing it from onConfirm or onDismiss.
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The count is passed as a string, so 3 selected becomes "3" in the message.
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
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        text = {
            AlertDialogText(stringResource(R.string.collection_album_edit_delete_message, selectedCount.toString()))
        },
        containerColor = MaterialTheme.colorScheme.surface
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // Uses defaults: count 0 and no-op callbacks.
        ConfirmDialog()
    }
}
