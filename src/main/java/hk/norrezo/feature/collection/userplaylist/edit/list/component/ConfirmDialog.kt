/*
 * Shows a Material 3 alert dialog whose confirm button and message come from the collection's
 * edit-delete strings, with the selected count inserted into the message. The caller supplies both
 * callbacks and decides what confirming does. Four previews render the dialog in light and dark
 * themes, both default and landscape.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list.component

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
 * onDismiss serves both the dismiss button and onDismissRequest, so a back press or outside tap
 * acts like the dismiss button. The count is converted to a string before formatting, so 3 fills
 * the message as "3".
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) = AlertDialog(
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
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            onClick = onDismiss,
        )
    },
    text = {
        AlertDialogText(
            text = stringResource(
                R.string.collection_audio_edit_delete_message,
                selectedCount.toString(),
            )
        )
    },
    containerColor = MaterialTheme.colorScheme.surface,
)

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() = MoovTheme {
    // With the defaults, the preview shows a count of 0 and its buttons do nothing.
    ConfirmDialog()
}
