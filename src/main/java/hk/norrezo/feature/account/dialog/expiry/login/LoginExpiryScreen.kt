/*
 * Shows a modal alert telling the user their login has expired, with a single confirm button. Both
 * the confirm click and any dismiss request call the same callback, which the caller uses to close
 * the dialog.
 */
package hk.norrezo.feature.account.dialog.expiry.login

import android.content.res.Configuration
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
fun LoginExpiryScreen(onDismiss: () -> Unit = {}) {
    // Back presses and outside taps are disabled in the properties below, so the confirm button is
    // the user's only way out.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                color = MaterialTheme.colorScheme.primary,
                text = stringResource(R.string.dialog_confirm),
                onClick = onDismiss,
            )
        },
        text = {
            AlertDialogText(
                text = stringResource(R.string.dialog_login_expiry_message),
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Renders light and dark themes, in both the default portrait device and a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    // The theme wrapper makes the MaterialTheme colours used by the dialog resolve to the app's
    // scheme.
    MoovTheme {
        LoginExpiryScreen()
    }
}
