package hk.norrezo.ui.screen.download.main.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * Asks before turning auto download off removes the downloads. Only the remove button calls
 * onConfirm; tapping outside, the back gesture and the dismiss button call onDismiss.
 */
@Composable
fun DeleteScreen(onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // The dialog stays up as long as it is composed; neither callback hides it, so the caller must
    // stop composing it after onConfirm or onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_delete_download_positive),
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
            AlertDialogText(stringResource(R.string.dialog_delete_download_message))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
