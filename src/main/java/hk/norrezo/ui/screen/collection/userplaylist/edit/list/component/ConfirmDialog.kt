/*
 * Shows a confirmation dialog before selected songs are removed from a user playlist being edited,
 * plus a themed preview of it. The caller controls visibility: both Cancel and any outside
 * dismissal call onDismiss, and only Remove calls onConfirm. The dialog keeps no state of its own,
 * so it stays up until the caller stops composing it.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * selectedCount is passed to the message as a string, so a count of 3 fills the format argument
 * with "3". The defaults let the preview call it with no arguments.
 */
@Composable
internal fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.common_remove),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.common_cancel),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        text = {
            AlertDialogText(
                text = stringResource(id = R.string.playlist_remove_songs_confirm, selectedCount.toString())
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Covers light and dark modes, each in the default layout and in landscape on a Pixel 5 parent
 * device.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
private fun Preview() {
    // MoovTheme supplies the colorScheme that the dialog reads for its button and container
    // colors.
    MoovTheme {
        ConfirmDialog()
    }
}
