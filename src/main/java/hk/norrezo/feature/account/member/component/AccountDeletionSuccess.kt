/*
 * Shows an alert dialog confirming an account deletion, with an optional title and message and a
 * single button. The button and any dismiss request call the same onDismiss callback. A preview
 * renders the dialog in light and dark themes.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R

@Composable
fun AccountDeletionSuccess(
    title: String? = null,
    message: String? = null,
    onDismiss: () -> Unit = {},
) {
    // onDismiss defaults to an empty lambda. Without a caller-supplied callback, the button does
    // nothing, and the dialog stays on screen as long as it is composed.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(text = stringResource(R.string.dialog_account_deletion_success_button), onClick = onDismiss)
        },
        title = {
            if (title != null) {
                AlertDialogTitle(title)
            }
        },
        text = {
            if (message != null) {
                AlertDialogText(message)
            }
        },
        // The dialog can only be closed through its button.
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Title and message are passed by position, and onDismiss keeps its no-op default.
        AccountDeletionSuccess("Account Deletion Success", "Your account has been deleted successfully.")
    }
}
