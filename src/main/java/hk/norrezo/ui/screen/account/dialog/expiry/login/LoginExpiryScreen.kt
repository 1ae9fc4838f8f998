/*
 * Renders a modal alert telling the user their login has expired, with a confirm button that calls
 * onDismiss.
 */
package hk.norrezo.ui.screen.account.dialog.expiry.login

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText

@Composable
fun LoginExpiryScreen(
    onDismiss: () -> Unit = {},
) {
    // Back press and outside taps are turned off, so the confirm button is the user's only way to
    // leave the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        text = {
            AlertDialogText(stringResource(R.string.dialog_login_expiry_message))
        },
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onDismiss,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}

/**
 * Four previews cover light and dark themes, in the default layout and in Pixel 5 landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        LoginExpiryScreen()
    }
}
