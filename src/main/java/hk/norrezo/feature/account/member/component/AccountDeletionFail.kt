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

/**
 * Shows a Material 3 alert dialog reporting an account deletion failure, with a single confirm
 * button. Both a click on that button and the dialog's dismiss request call onDismiss. The caller
 * controls visibility, since the dialog stays on screen for as long as the caller keeps composing
 * it.
 */
@Composable
fun AccountDeletionFail(
    title: String?,
    message: String?,
    onDismiss: () -> Unit = {},
) {

    // Back press and outside taps are turned off, so the confirm button is the user's way to close
    // the dialog; a null title or message leaves that slot empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_account_deletion_fail_button),
                onClick = onDismiss
            )
        },
        dismissButton = null,
        title = {
            if (title != null) AlertDialogTitle(title)
        },
        text = {
            if (message != null) AlertDialogText(message)
        },
        properties = DialogProperties(
            dismissOnBackPress = false, // Disable dismissal on back press
            dismissOnClickOutside = false // Disable dismissal on clicking outside
        )
    )
}

/**
 * Renders the dialog with sample text in light and dark modes for the IDE preview.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        AccountDeletionFail(
            title = "Final Confirmation",
            message = "Are you sure you want to delete your account? This action cannot be undone and you will lose access to all your data. ",
            onDismiss = { }
        )
    }
}
