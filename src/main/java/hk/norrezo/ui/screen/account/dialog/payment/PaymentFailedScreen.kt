/*
 * Shows the payment failure as a Material 3 alert dialog with a title, a message and a single
 * confirm button, all closing through the one onDismiss callback. The caller supplies the message
 * text and decides when the dialog is shown, since the composable only reports dismissal. A
 * private preview renders it in light and dark themes, in portrait and landscape.
 */
package hk.norrezo.ui.screen.account.dialog.payment

import android.content.res.Configuration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

/**
 * onDismiss defaults to a no-op, so without a callback neither the button nor a back press or
 * outside tap removes the dialog.
 */
@Composable
fun PaymentFailedScreen(
    message: String,
    onDismiss: () -> Unit = {},
) {
    // The confirm button and the dismiss request share one callback, so the caller cannot tell
    // confirming from dismissing.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onDismiss
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        title = {
            Text(text = stringResource(R.string.dialog_payment_fail_dialog_title))
        },
        text = {
            // Fall back to the generic failure message when no message was given
            AlertDialogText(
                text = message.ifBlank { stringResource(R.string.dialog_payment_fail_dialog_message) },
            )
        }
    )
}

/**
 * Four previews cover light and dark themes, each on the default device and on a landscape Pixel
 * 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // A non-blank message is passed, so the preview shows this text rather than the fallback
        // string.
        PaymentFailedScreen("no enough funds, please add funds to your account to play the track")
    }
}
