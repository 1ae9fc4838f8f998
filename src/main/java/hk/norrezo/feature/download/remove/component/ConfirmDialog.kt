/*
 * Shows a Material 3 dialog asking the user to confirm deleting the selected downloads, with the
 * selected count filled into the message. Both buttons and any outside-tap dismiss request only
 * call the caller's callbacks. Previews render it under the app theme.
 */
package hk.norrezo.feature.download.remove.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.download.R

/**
 * Holds no state of its own, so the caller must stop composing it inside onConfirm or onDismiss,
 * or it stays on screen.
 */
@Composable
fun ConfirmDialog(
    selectedCount: Int = 0,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The count is passed to the message as a string, so selecting 3 items gives "3" as the format
    // argument.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.delete_download_positive),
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
                stringResource(
                    R.string.delete_download_message,
                    selectedCount.toString()
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Light and dark themes, each in the default device and in landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // Default arguments give a count of 0 and callbacks that do nothing.
        ConfirmDialog()
    }
}
