package hk.norrezo.ui.screen.download.restore.main.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * Asks before skipping the restore. Only the skip button calls onConfirm; tapping outside, the
 * back gesture and the cancel button call onDismiss.
 */
@Composable
fun SkipDialog(onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // The dialog stays up while composed, so the caller must remove it after either callback.
    // text1 is the title and text2 the body, both drawn with AlertDialogText.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.download_restore_device_confirm_skip_positive),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.common_cancel),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss,
            )
        },
        title = {
            AlertDialogText(stringResource(R.string.download_restore_device_confirm_skip_text1))
        },
        text = {
            AlertDialogText(stringResource(R.string.download_restore_device_confirm_skip_text2))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
