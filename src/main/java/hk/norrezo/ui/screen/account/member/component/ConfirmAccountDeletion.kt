/*
 * Shows a yes-or-no dialog before account deletion goes ahead, and holds no state of its own. It
 * stays visible for as long as the caller composes it, and each button simply runs the caller's
 * lambda. The confirm button is tinted with the theme's error color, and the dismiss button with
 * onSurface at half alpha. The previews draw it in light and dark modes.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.core.ui.text.m3.AlertDialogText
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * Dialog that asks before the account's deletion is requested; the caller decides what confirm and
 * dismiss do, and both default to no-ops.
 */
@Composable
fun ConfirmAccountDeletion(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Back presses and outside taps are turned off below, so they never reach onDismissRequest.
    // The dialog closes only once a button's callback makes the caller stop composing it, and with
    // the default no-ops it never closes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_account_deletion_success_button),
                color = MaterialTheme.colorScheme.error,
                onClick = onConfirm
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                onClick = onDismiss
            )
        },
        title = {
            Text(text = stringResource(R.string.account_deletion_button))
        },
        text = {
            AlertDialogText(text = stringResource(R.string.dialog_account_deletion_text))
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    )
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        ConfirmAccountDeletion()
    }
}
