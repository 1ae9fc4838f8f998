/*
 * Shows a payment-failure alert with a fixed title, a message body and a single confirm button.
 * Both the confirm button and any outside dismissal call the same onDismiss, so the caller decides
 * when to hide the dialog.
 */
package hk.norrezo.core.ui.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun PaymentFailDialog(
    message: String? = null,
    onDismiss: () -> Unit = {},
) {
    // The dialog container takes its colour from the current theme's surface colour.
    val surface = MaterialTheme.colorScheme.surface
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onDismiss,
            )
        },
        title = {
            Text(text = stringResource(R.string.dialog_payment_fail_dialog_title))
        },
        text = {
            // Falls back to the default message when none (or only whitespace) is given
            AlertDialogText(
                text = message.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.dialog_payment_fail_dialog_message),
            )
        },
        containerColor = surface,
    )
}

/**
 * These four previews cover the light and dark themes, in portrait and in landscape on a Pixel 5
 * spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() = MoovTheme {
    // With no arguments, message is null, so the default string resource is shown and dismissing
    // does nothing.
    PaymentFailDialog()
}
