/*
 * Asks the user to confirm deleting a number of videos, with the count in the message and a delete
 * and a dismiss button. Every parameter has a default, so the dialog can be built with no
 * arguments, as the preview does.
 */
package hk.norrezo.ui.screen.collection.video.edit.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun ConfirmDialog(
    count: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside or pressing back calls the same onDismiss as the dismiss button, so callers
    // handle both the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.collection_video_edit_delete),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(.5f),
                onClick = onDismiss
            )
        },
        text = {
            AlertDialogText(
                text = stringResource(
                    id = R.string.collection_video_edit_delete_message,
                    count.toString()
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Renders the dialog in light and dark themes, each on the default device and on a landscape Pixel
 * 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ConfirmDialog()
    }
}
