/*
 * Shows a confirmation alert whose message includes the number of items, and hands the caller's
 * confirm and dismiss callbacks straight to the two buttons. A preview renders it in light and
 * dark themes, in portrait and landscape.
 */
package hk.norrezo.ui.screen.download.remove.component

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

@Composable
fun ConfirmDialog(count: Int = 0, onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // Dismissing from outside the dialog or with back calls the same onDismiss as the dismiss
    // button, so the caller cannot tell these apart.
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
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(
                stringResource(R.string.delete_download_message, count.toString())
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses every default, so the message shows a count of zero and neither button does
        // anything.
        ConfirmDialog()
    }
}
