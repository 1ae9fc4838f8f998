/*
 * Draws a blocking alert with one confirm button and a fixed expiry message, plus light and dark
 * previews of it.
 */
package hk.norrezo.ui.screen.account.dialog.expiry.account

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
fun AccountExpiryScreen(
    onConfirm: () -> Unit = {},
) {
    // Back press and outside taps are turned off, so the button is the only way out. Routing
    // onDismissRequest to onConfirm as well means any dismiss request ends the same way.
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_confirm),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm,
            )
        },
        text = {
            AlertDialogText(stringResource(R.string.dialog_account_expiry_message))
        },
        containerColor = MaterialTheme.colorScheme.surface,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

/**
 * Four previews cover light and dark themes, in default and landscape Pixel 5 layouts. The default
 * no-op onConfirm lets the dialog render without a controller.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        AccountExpiryScreen()
    }
}
