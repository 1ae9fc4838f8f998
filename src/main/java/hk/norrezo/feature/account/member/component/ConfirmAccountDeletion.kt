/*
 * Shows a confirmation dialog for account deletion that holds no state of its own. Its two buttons
 * just call the caller's onConfirm or onDismiss, so the caller decides when to stop composing the
 * dialog. The title and body come from file-level composable lambdas that are passed into the
 * title and text slots.
 */
package hk.norrezo.feature.account.member.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.text.m3.AlertDialogTitle
import hk.norrezo.feature.account.R as AccountResources
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R

private val defaultDialog: @Composable () -> Unit = { ConfirmAccountDeletion() }

private val dialogTitle: @Composable () -> Unit =
    { AlertDialogTitle(text = stringResource(id = AccountResources.string.account_deletion_button)) }

private val dialogText: @Composable () -> Unit =
    { AlertDialogText(text = stringResource(id = AccountResources.string.dialog_account_deletion_text)) }

@Composable
internal fun ConfirmAccountDeletion(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Back press and outside taps are turned off in DialogProperties, so these gestures never call
    // onDismissRequest, and the user must pick one of the buttons. The confirm button uses the
    // theme's error colour. The dismiss button uses onSurface at half alpha.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_account_deletion_success_button),
                color = MaterialTheme.colorScheme.error,
                onClick = onConfirm,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss,
            )
        },
        title = dialogTitle,
        text = dialogText,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Renders the dialog with its empty default callbacks in both the light and dark previews.
    // Clicking either button does nothing there.
    ThemeM3 {
        ConfirmAccountDeletion()
    }
}
