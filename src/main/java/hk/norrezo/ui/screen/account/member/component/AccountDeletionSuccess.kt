/*
 * Shows a modal dialog confirming an account deletion request, with an optional title, optional
 * body text and one confirm button whose click calls onDismiss. Back press and outside taps are
 * turned off, so the button is the user's way to close it; a preview renders the dialog in light
 * and dark themes.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * A null title or text leaves that slot empty. The default onDismiss does nothing, so the caller
 * must remove the dialog from composition itself.
 */
@Composable
fun AccountDeletionSuccess(
    title: String?,
    text: String?,
    onDismiss: () -> Unit = { }
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_account_deletion_success_button),
                onClick = onDismiss
            )
        },
        title = { if (title != null) AlertDialogTitle(title) },
        text = { if (text != null) AlertDialogText(text) },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // Only title and text are passed, so the button uses the no-op default onDismiss.
        AccountDeletionSuccess(
            title = "Account Deletion Request Received",
            text = "Your deletion of the account will come into effect on 28 May 2024. All of your account information will be purged from Tunewave's system. Please make sure that your subscription status have changed to inactive before the account deletion date to avoid incurring future payments for the subscription.\nYou can reactivate your account and cancel the deletion by logging in again before the deletion date.",
        )
    }
}
