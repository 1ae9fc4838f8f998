/*
 * Shows an alert dialog with a message taken from a string resource and a single confirm button.
 * The caller supplies onDismiss, which the route wires to popping the back stack. Previews use the
 * no-op default.
 */
package hk.norrezo.feature.account.dialog.expiry.account

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.feature.account.R

@Composable
fun AccountExpiryScreen(
    onDismiss: () -> Unit = {},
) {
    // The confirm button and onDismissRequest share one callback, so closing behaves the same
    // whichever path triggers it.
    AlertDialog(
        containerColor = MaterialTheme.colorScheme.surface,
        onDismissRequest = onDismiss,
        text = {
            AlertDialogText(
                text = stringResource(R.string.dialog_account_expiry_message)
            )
        },
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onDismiss,
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    )
}

/**
 * Four previews cover light and dark themes, each in the default layout and in a landscape Pixel 5
 * layout.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        AccountExpiryScreen()
    }
}
