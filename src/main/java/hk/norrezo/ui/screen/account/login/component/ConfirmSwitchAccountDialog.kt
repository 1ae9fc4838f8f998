/*
 * Shows a Material 3 alert dialog asking the user to confirm an account switch. The confirm button
 * calls onConfirm, while the dismiss button, back press and tapping outside all call onDismiss.
 * The dialog holds no state and does not close itself, so the caller must stop composing it after
 * either callback. Both callbacks default to no-ops so previews can render it without wiring.
 */
package hk.norrezo.ui.screen.account.login.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

@Composable
fun ConfirmSwitchAccountDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back press and outside taps go through the same onDismiss as the dismiss button, so callers
    // handle a single cancel path.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
                onClick = {
                    onConfirm()
                },
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = {
                    onDismiss()
                },
            )
        },
        title = {
            Text(text = stringResource(R.string.switch_account_title))
        },
        text = {
            Text(text = stringResource(R.string.switch_account_message))
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * These four previews cover light and dark themes, each on the default device and on a landscape
 * Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        // The no-op default callbacks make the buttons inert here.
        ConfirmSwitchAccountDialog()
    }
}
