/*
 * Shows a confirmation dialog about logging in with a different account; its title and message
 * come from string resources. The caller decides when it appears and reacts through two callbacks:
 * confirm calls onPositive, while the cancel button, back press or outside tap all call onDismiss.
 * Previews render it in light and dark themes.
 */
package hk.norrezo.feature.account.login.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R

/**
 * Both callbacks default to no-ops, so the preview can compose the dialog without handlers. The
 * dialog never hides itself: it stays on screen while the caller keeps it in composition.
 */
@Composable
fun ConfirmSwitchAccountDialog(
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The confirm button uses the error colour, and the dismiss button uses onSurface at half
    // opacity.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.error,
                onClick = onPositive,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(0.5F),
                onClick = onDismiss,
            )
        },
        title = {
            AlertDialogTitle(
                text = stringResource(R.string.dialog_login_different_account_title),
            )
        },
        text = {
            AlertDialogText(
                text = stringResource(R.string.dialog_login_different_account_message),
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * The four previews are light and dark on the default device, then light and dark on a landscape
 * Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ConfirmSwitchAccountDialog()
    }
}
